// Stand-in for Create's Contraption: its blocks, seats and riders, and the start of its movement.
package com.simibubi.create.content.contraptions.components.structureMovement;

import com.simibubi.create.AllMovementBehaviours;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public class Contraption {
    public AbstractContraptionEntity entity;
    public BlockPos anchor = new BlockPos(0, 0, 0);
    public final List<MovementContext> actors = new ArrayList<>();
    protected final Map<BlockPos, StructureBlockInfo> blocks = new LinkedHashMap<>();
    private final List<BlockPos> seats = new ArrayList<>();
    private final Map<UUID, Integer> seatMapping = new HashMap<>();
    private Map<BlockPos, Entity> initialPassengers = new HashMap<>();

    public Map<BlockPos, StructureBlockInfo> getBlocks() {
        return blocks;
    }

    public List<BlockPos> getSeats() {
        return seats;
    }

    public Map<UUID, Integer> getSeatMapping() {
        return seatMapping;
    }

    public BlockPos getSeatOf(UUID entityId) {
        Integer index = seatMapping.get(entityId);
        return index == null ? null : seats.get(index);
    }

    /**
     * Builds an actor for every block with a behaviour and starts it here; Create collects actors
     * while assembling blocks and only creates and starts their contexts here.
     */
    public void startMoving(Level world) {
        for (StructureBlockInfo info : blocks.values()) {
            MovementBehaviour behaviour = AllMovementBehaviours.getBehaviour(info.f_74676_);
            if (behaviour == null)
                continue;
            MovementContext context = new MovementContext(world, info, this);
            behaviour.startMoving(context);
            actors.add(context);
        }
    }

    void addPassengersTo(AbstractContraptionEntity contraptionEntity) {
        entity = contraptionEntity;
        initialPassengers.forEach((pos, passenger) -> {
            seatMapping.put(passenger.m_20148_(), seats.indexOf(pos));
            passenger.m_7998_(contraptionEntity, true);
        });
    }
}
