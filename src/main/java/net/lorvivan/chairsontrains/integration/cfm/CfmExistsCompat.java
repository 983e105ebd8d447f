/*
 * Maps a block state to a seat kind code: 1 for chairs and sofas, 2 for park benches, 0 for
 * anything else.
 */
package net.lorvivan.chairsontrains.integration.cfm;

import com.mrcrayfish.furniture.block.ChairBlock;
import com.mrcrayfish.furniture.block.ParkBenchBlock;
import com.mrcrayfish.furniture.block.SofaBlock;

import net.minecraft.world.level.block.state.BlockState;

public class CfmExistsCompat {
    public static int seatType(BlockState sittingBlock) {
        if (sittingBlock.m_60734_() instanceof ChairBlock || sittingBlock.m_60734_() instanceof SofaBlock) {
            return 1;
        } else if (sittingBlock.m_60734_() instanceof ParkBenchBlock) {
            return 2;
        } else {
            return 0;
        }
    }
}
