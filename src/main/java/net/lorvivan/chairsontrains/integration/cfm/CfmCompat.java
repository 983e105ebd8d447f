/*
 * Hooks the furniture mod's chairs, park benches and sofas into Create movement and seats entities
 * on them. setup shares one GenericSeatMovementBehaviour for SeatEntity across three providers,
 * each answering for one block class and returning null otherwise. sitDown spawns a SeatEntity on
 * the block and attaches the entity to it, at a height that depends on the block kind.
 */
package net.lorvivan.chairsontrains.integration.cfm;

import com.mrcrayfish.furniture.block.ChairBlock;
import com.mrcrayfish.furniture.block.FurnitureHorizontalBlock;
import com.mrcrayfish.furniture.block.ParkBenchBlock;
import com.mrcrayfish.furniture.block.SofaBlock;
import com.mrcrayfish.furniture.entity.SeatEntity;
import com.simibubi.create.AllMovementBehaviours;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.lorvivan.chairsontrains.integration.GenericSeatMovementBehaviour;
import net.lorvivan.chairsontrains.integration.ModCompat;

public class CfmCompat implements ModCompat {
    @Override
    public void setup() {
        // One shared instance is enough because the behaviour's only field is the seat entity
        // class.
        GenericSeatMovementBehaviour<SeatEntity> seatMovementBehavior = new GenericSeatMovementBehaviour<>(SeatEntity.class);
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof ChairBlock) {
                return seatMovementBehavior;
            }
            return null;
        });

        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof ParkBenchBlock) {
                return seatMovementBehavior;
            }
            return null;
        });

        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof SofaBlock) {
                return seatMovementBehavior;
            }
            return null;
        });
    }

    @Override
    public void sitDown(Level world, BlockPos pos, Entity entity) {
        BlockState seatState = world.m_8055_(pos);
        Block seatBlock = seatState.m_60734_();
        // Any FurnitureHorizontalBlock is accepted here, a wider set than the three block classes
        // registered for movement.
        if (!(seatBlock instanceof FurnitureHorizontalBlock)) return;

        Entity seat = new SeatEntity(world);
        // Chairs and sofas put the seat 0.4 above the block's base, other furniture 0.3375; e.g. a
        // chair at (2, 70, 5) puts the seat at (2.5, 70.4, 5.5).
        double yOffset =(seatBlock instanceof ChairBlock || seatBlock instanceof SofaBlock) ? 0.4 : 0.3375;

        seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + yOffset, pos.m_123343_() + 0.5);
        // The rotation comes from the block's DIRECTION property, passed through m_122424_ before
        // conversion.
        seat.m_146922_(seatState.m_61143_(FurnitureHorizontalBlock.DIRECTION).m_122424_().m_122435_());
        seat.m_146926_(0);

        // The seat is added to the world before the entity is attached to it.
        world.m_7967_(seat);
        entity.m_7998_(seat, false);

        // Tamable animals additionally get m_21837_(true).
        if (entity instanceof TamableAnimal ta) {
            ta.m_21837_(true);
        }
    }

}
