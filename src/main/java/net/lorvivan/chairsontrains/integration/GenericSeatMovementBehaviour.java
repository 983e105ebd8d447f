/*
 * Makes seat blocks from other furniture mods act as seats when Create assembles them into a
 * moving contraption. When movement starts, the seat position joins the contraption's seat list
 * and is flagged as a conductor seat on train carriages where inControl allows. The first rider of
 * the mod's own seat entity at that spot is recorded as an initial passenger. When the contraption
 * visits a new position, m_8127_ is called on the passenger mapped to this seat's index, and that
 * passenger is given coordinates above the position. The static sitDown hands a sit request to
 * each loaded mod's compat handler.
 */
package net.lorvivan.chairsontrains.integration;

import com.simibubi.create.content.contraptions.components.structureMovement.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.components.structureMovement.Contraption;
import com.simibubi.create.content.contraptions.components.structureMovement.MovementBehaviour;
import com.simibubi.create.content.contraptions.components.structureMovement.MovementContext;
import com.simibubi.create.content.logistics.trains.entity.CarriageContraption;
import com.simibubi.create.foundation.utility.Couple;
import com.simibubi.create.foundation.utility.Iterate;
import com.simibubi.create.foundation.utility.VecHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.lorvivan.chairsontrains.mixin.create.ICarriageContraptionMixin;
import net.lorvivan.chairsontrains.mixin.create.IContraptionMixin;

/**
 * One instance per mod, typed by that mod's seat entity class, which moveSeat uses to find the
 * existing seat entity in the world.
 */
public class GenericSeatMovementBehaviour<E extends Entity> implements MovementBehaviour {

    public final Class<E> type;

    public GenericSeatMovementBehaviour(Class<E> type) {
        this.type = type;
    }

    @Override
    public void startMoving(MovementContext context) {
        MovementBehaviour.super.startMoving(context);
        // indexOf runs before moveSeat adds localPos, so it gives -1 unless the position was
        // already in the seat list; visitNewPosition reads this value back under the same
        // "SeatIndex" key.
        int index = context.contraption.getSeats().indexOf(context.localPos);
        context.data.m_128405_("SeatIndex", index);
        moveSeat(context.contraption, context.world, context.localPos);
    }

    @Override
    public void visitNewPosition(MovementContext context, BlockPos pos) {
        MovementBehaviour.super.visitNewPosition(context, pos);

        AbstractContraptionEntity contraptionEntity = context.contraption.entity;
        // Nothing to do while the contraption has no entity yet.
        if (contraptionEntity == null)
            return;

        int index = context.data.m_128451_("SeatIndex");
        // -1 means the seat was not in the list at startup, so no passenger can be mapped to it.
        if (index == -1)
            return;

        Map<UUID, Integer> seatMapping = context.contraption.getSeatMapping();
        // Quick exit when no passenger UUID is mapped to this seat index.
        if (!seatMapping.containsValue(index))
            return;

        Entity toDismount = null;
        // Matches the mapped UUIDs against the contraption entity's m_20197_ list; if several
        // entities match, the last one found is kept.
        for (Map.Entry<UUID, Integer> entry : seatMapping.entrySet()) {
            if (entry.getValue() != index)
                continue;
            for (Entity entity : contraptionEntity.m_20197_()) {
                if (!entry.getKey().equals(entity.m_20148_()))
                    continue;
                toDismount = entity;
            }
        }

        if (toDismount == null)
            return;

        toDismount.m_8127_();
        // Centre of pos raised by one block, e.g. pos (10, 64, -3) gives (10.5, 65.5, -2.5).
        Vec3 position = VecHelper.getCenterOf(pos)
                .m_82520_(0, 1, 0);
        toDismount.m_6021_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    // Registers the seat on the contraption and carries over whoever is sitting on it
    protected void moveSeat(Contraption contraption, Level world, BlockPos pos) {
        // global is used only to locate the seat entity in the world; the seat list and the
        // passenger map are keyed by the local pos.
        BlockPos global = pos.m_121955_(contraption.anchor);
        contraption.getSeats().add(pos);

        if (contraption instanceof CarriageContraption cc) {
            ICarriageContraptionMixin mixin = (ICarriageContraptionMixin)cc;
            // Both directions along the assembly axis are tried, and inControl decides which of
            // them this seat can drive. For each match, the Couple side chosen by whether d
            // differs from the assembly direction is set to true; the Couple starts as (false,
            // false) on first use.
            for (Direction d : Iterate.directionsInAxis(mixin.getAssemblyDirection().m_122434_())) {
                if (!cc.inControl(pos, d))
                    continue;
                cc.conductorSeats.computeIfAbsent(pos, $ -> Couple.create(false, false))
                        .set(d != cc.getAssemblyDirection(), true);
            }
        }

        // Only the first seat entity in the block's box and that entity's first rider are
        // considered.
        List<E> seatsEntities = world.m_45976_(type, new AABB(global));
        if (seatsEntities.isEmpty())
            return;
        E seat = seatsEntities.get(0);
        List<Entity> passengers = seat.m_20197_();
        if (passengers.isEmpty())
            return;

        // The map is fetched through the accessor, updated and written back, so the contraption's
        // initialPassengers field holds the rider under the local pos.
        IContraptionMixin mixin = (IContraptionMixin) contraption;
        Map<BlockPos, Entity> initialPassengers = mixin.getInitialPassengers();
        initialPassengers.put(pos, passengers.get(0));
        mixin.setInitialPassengers(initialPassengers);
    }

    @Override
    public boolean renderAsNormalTileEntity() {
        return true;
    }

    public static void sitDown(Level world, BlockPos pos, Entity entity) {
        // Returns at once when world.f_46443_ is set. Otherwise every loaded mod's compat gets the
        // request; the compat handlers here return early for blocks that are not their own.
        if (world.f_46443_)
            return;
        for (Mods mod : Mods.values()) {
            if (mod.isLoaded()) {
                ModCompat compat = IntegrationHandler.compatMap.get(mod.getId());
                compat.sitDown(world, pos, entity);
            }
        }
    }
}
