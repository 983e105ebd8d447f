// Stand-in for Create's CarriageContraption: a seat controls the sides where a carriage block stands.
package com.simibubi.create.content.logistics.trains.entity;

import com.simibubi.create.content.contraptions.components.structureMovement.Contraption;
import com.simibubi.create.foundation.utility.Couple;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class CarriageContraption extends Contraption {
    public final Map<BlockPos, Couple<Boolean>> conductorSeats = new HashMap<>();
    private Direction assemblyDirection;

    public CarriageContraption(Direction assemblyDirection) {
        this.assemblyDirection = assemblyDirection;
    }

    public Direction getAssemblyDirection() {
        return assemblyDirection;
    }

    /**
     * Any block beside pos counts; Create requires train controls there, facing back toward the
     * seat.
     */
    public boolean inControl(BlockPos pos, Direction direction) {
        return blocks.containsKey(pos.m_121945_(direction));
    }
}
