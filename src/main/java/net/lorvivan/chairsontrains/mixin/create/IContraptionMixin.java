/*
 * Mixin accessor pair for Contraption's initialPassengers field. moveSeat reads the map, adds a
 * rider under the seat's local position, and writes the map back through the setter.
 */
package net.lorvivan.chairsontrains.mixin.create;

import com.simibubi.create.content.contraptions.components.structureMovement.Contraption;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Contraption.class)
public interface IContraptionMixin {
    @Accessor("initialPassengers")
    Map<BlockPos, Entity> getInitialPassengers();

    @Accessor("initialPassengers")
    void setInitialPassengers(Map<BlockPos, Entity> passengers);
}
