/*
 * Does for the Handcrafted mod what the furniture integration does elsewhere. setup registers one
 * shared GenericSeatMovementBehaviour for SittingEntity, offered for couches and dining benches,
 * and returns null from each provider for other blocks. sitDown creates a SittingEntity on the
 * block and attaches the entity to it.
 */
package net.lorvivan.chairsontrains.integration.handcrafted;

import com.simibubi.create.AllMovementBehaviours;

import earth.terrarium.handcrafted.common.block.SimpleEntityBlock;
import earth.terrarium.handcrafted.common.block.SittableBlock;
import earth.terrarium.handcrafted.common.block.chair.couch.ExpandableCouchBlock;
import earth.terrarium.handcrafted.common.block.chair.diningbench.DiningBenchBlock;
import earth.terrarium.handcrafted.common.entity.SittingEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.lorvivan.chairsontrains.integration.GenericSeatMovementBehaviour;
import net.lorvivan.chairsontrains.integration.ModCompat;

public class HandcraftedCompat implements ModCompat {
    @Override
    public void setup() {
        GenericSeatMovementBehaviour<SittingEntity> seatMovementBehaviour = new GenericSeatMovementBehaviour<>(SittingEntity.class);

        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof ExpandableCouchBlock) {
                return seatMovementBehaviour;
            }
            return null;
        });

        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof DiningBenchBlock) {
                return seatMovementBehaviour;
            }
            return null;
        });
    }

    @Override
    public void sitDown(Level world, BlockPos pos, Entity entity) {
        BlockState seatState = world.m_8055_(pos);
        // Any SittableBlock passes, not only the two block classes registered for movement.
        if (!(seatState.m_60734_() instanceof SittableBlock)) {
            return;
        }

        // Only couches supply a direction, taken from FACING through m_122424_; other blocks pass
        // null to SittingEntity.of.
        Direction direction = null;
        if (seatState.m_60734_() instanceof ExpandableCouchBlock) {
            direction = seatState.m_61143_(SimpleEntityBlock.FACING).m_122424_();
        }
        SittingEntity seat = SittingEntity.of(world, pos, direction);
        world.m_7967_(seat);
        entity.m_20329_(seat);

        // Tamable animals additionally get m_21837_(true), as in the other integration.
        if (entity instanceof TamableAnimal ta) {
            ta.m_21837_(true);
        }
    }
}
