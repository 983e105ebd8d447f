/*
 * Returns 1 if the state's m_60734_() is a decorative_blocks SeatBlock, else 0; the rider mixin
 * calls it only once that mod is loaded.
 */
package net.lorvivan.chairsontrains.integration.decorative_blocks;

import lilypuree.decorative_blocks.blocks.SeatBlock;

import net.minecraft.world.level.block.state.BlockState;

public class DecorativeBlocksExistsCompat {
    public static int seatType(BlockState sittingBlock) {
        if (sittingBlock.m_60734_() instanceof SeatBlock) return 1;
        return 0;
    }
}
