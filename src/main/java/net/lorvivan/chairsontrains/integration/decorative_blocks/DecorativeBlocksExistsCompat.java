package net.lorvivan.chairsontrains.integration.decorative_blocks;

import lilypuree.decorative_blocks.blocks.SeatBlock;

import net.minecraft.class_2680;

public class DecorativeBlocksExistsCompat {
    /**
     * Returns 1 for a SeatBlock, else 0; the caller tests for 1.
     */
    public static int method(class_2680 sittingBlock) {
        if (sittingBlock.method_26204() instanceof SeatBlock) return 1;
        return 0;
    }
}
