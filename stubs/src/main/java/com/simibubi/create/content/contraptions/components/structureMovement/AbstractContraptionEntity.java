// Stand-in for Create's contraption entity: it carries the riders and places each over its seat.
package com.simibubi.create.content.contraptions.components.structureMovement;

import com.simibubi.create.content.contraptions.actors.seat.SeatEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class AbstractContraptionEntity extends Entity {
    protected Contraption contraption;

    public AbstractContraptionEntity(Level level, Contraption contraption) {
        super(null, level);
        this.contraption = contraption;
        contraption.addPassengersTo(this);
    }

    public void positionRider(Entity passenger) {
        BlockPos seat = contraption.getSeatOf(passenger.m_20148_());
        if (seat == null)
            return;
        // Adds the local seat position without rotation; Create first rotates it with the
        // contraption.
        passenger.m_6034_(m_20185_() + seat.x() + .5, m_20186_() + seat.y() + SeatEntity.getCustomEntitySeatOffset(passenger), m_20189_() + seat.z() + .5);
    }
}
