// Stand-in for MrCrayfish's Furniture seat entity.
package com.mrcrayfish.furniture.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SeatEntity extends Entity {
    public SeatEntity(Level level) {
        super(null, level);
    }
}
