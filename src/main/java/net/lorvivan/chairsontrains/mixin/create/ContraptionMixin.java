/*
 * Accessor mixin giving read and write access to Contraption's initialPassengers map from block
 * positions to entities. A Contraption is cast to this interface to use it, and the setter
 * replaces the whole map rather than its entries.
 */
package net.lorvivan.chairsontrains.mixin.create;

import com.simibubi.create.content.contraptions.components.structureMovement.Contraption;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Contraption.class)
public interface ContraptionMixin {
    @Accessor("initialPassengers")
    Map<BlockPos, Entity> getInitialPassengers();
    @Accessor("initialPassengers")
    void setInitialPassengers(Map<BlockPos, Entity> initialPassengers);
}
