// Stand-in for Create's MovementContext.
package com.simibubi.create.content.contraptions.components.structureMovement;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public class MovementContext {
    public final Level world;
    public final BlockPos localPos;
    public final Contraption contraption;
    public final CompoundTag data = new CompoundTag();

    /**
     * Keeps only info's position; Create also keeps state and tag.
     */
    public MovementContext(Level world, StructureBlockInfo info, Contraption contraption) {
        this.world = world;
        this.localPos = info.f_74675_;
        this.contraption = contraption;
    }
}
