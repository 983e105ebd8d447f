/*
 * Contract for each furniture-mod integration: behaviour registration in setup, and seating an
 * entity via sitDown.
 */
package net.lorvivan.chairsontrains.integration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public interface ModCompat {
    void setup();
    void sitDown(Level world, BlockPos pos, Entity entity);
}
