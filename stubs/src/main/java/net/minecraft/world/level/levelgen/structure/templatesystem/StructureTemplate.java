// Stand-in for Minecraft's StructureTemplate, for its block info.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    /**
     * Holds no NBT, unlike Minecraft's block info.
     */
    public static class StructureBlockInfo {
        public final BlockPos f_74675_;
        public final BlockState f_74676_;

        public StructureBlockInfo(BlockPos pos, BlockState state) {
            f_74675_ = pos;
            f_74676_ = state;
        }
    }
}
