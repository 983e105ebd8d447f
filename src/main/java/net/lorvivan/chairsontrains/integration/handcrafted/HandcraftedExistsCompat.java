/*
 * Seat kind code for Handcrafted blocks: couches and dining benches both give 1, and everything
 * else gives 0.
 */
package net.lorvivan.chairsontrains.integration.handcrafted;

import earth.terrarium.handcrafted.common.block.chair.couch.ExpandableCouchBlock;
import earth.terrarium.handcrafted.common.block.chair.diningbench.DiningBenchBlock;

import net.minecraft.world.level.block.state.BlockState;

public class HandcraftedExistsCompat {
    public static int seatType(BlockState sittingBlock) {
        if (sittingBlock.m_60734_() instanceof ExpandableCouchBlock) {
            return 1;
        } else if (sittingBlock.m_60734_() instanceof DiningBenchBlock) {
            return 1;
        } else {
            return 0;
        }
    }
}
