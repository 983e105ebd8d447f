/*
 * Redirects the SeatEntity.getCustomEntitySeatOffset call inside
 * AbstractContraptionEntity.positionRider. It finds the contraption block the rider sits on and
 * returns a fixed offset for recognised furniture seats. The seat position comes from the
 * contraption's getSeatOf for the entity's m_20148_() value, and the block state comes from
 * f_74676_ of that position's entry in getBlocks(). A null contraption, a position missing from
 * the block map or an unrecognised block falls back to the original offset call.
 */
package net.lorvivan.chairsontrains.mixin.create;

import com.simibubi.create.content.contraptions.components.structureMovement.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.components.structureMovement.Contraption;
import com.simibubi.create.content.contraptions.actors.seat.SeatEntity;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.lorvivan.chairsontrains.integration.decorative_blocks.DecorativeBlocksExistsCompat;
import net.lorvivan.chairsontrains.integration.mcwfurnitures.McwFurnituresExistsCompat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin({AbstractContraptionEntity.class})
public abstract class AbstractContraptionEntityMixin {
    @Shadow
    protected Contraption contraption;

    @Redirect(method = "positionRider", at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/contraptions/actors/seat/SeatEntity;getCustomEntitySeatOffset(Lnet/minecraft/world/entity/Entity;)D"))
    private double chairsOnTrains$positionRider(Entity entity) {
        BlockPos localPos = this.contraption == null ? null : this.contraption.getSeatOf(entity.m_20148_());
        if (this.contraption != null && this.contraption.getBlocks().containsKey(localPos)) {
            BlockState sittingBlock = this.contraption.getBlocks().get(localPos).f_74676_;
            // mcwfurnitures is checked before decorative_blocks, so its result wins if both
            // recognise the block: a ModernChair gives 0.175 and a Chair gives 0.075.
            if (FabricLoader.getInstance().isModLoaded("mcwfurnitures")) {
                switch (McwFurnituresExistsCompat.seatType(sittingBlock)) {
                    case 1 -> {
                        return 0.175;
                    }
                    case 2 -> {
                        return 0.075;
                    }
                }
            }
            // A seat type of 0 from mcwfurnitures falls through the switch to reach this check.
            if (FabricLoader.getInstance().isModLoaded("decorative_blocks")) {
                // A SeatBlock from decorative_blocks gives 0.025.
                if (DecorativeBlocksExistsCompat.seatType(sittingBlock) == 1) return 0.025;
            }
        }
        return SeatEntity.getCustomEntitySeatOffset(entity);
    }
}
