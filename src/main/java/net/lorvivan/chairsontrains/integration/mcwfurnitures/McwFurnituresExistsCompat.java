/*
 * Maps a block state to a seat kind for the rider offset: 1 for ModernChair, 2 for Chair, 0
 * otherwise.
 */
package net.lorvivan.chairsontrains.integration.mcwfurnitures;

import net.kikoz.mcwfurnitures.objects.Chair;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;
import net.minecraft.world.level.block.state.BlockState;

public class McwFurnituresExistsCompat {
    public static int seatType(BlockState sittingBlock) {
        // ModernChair is tested first, so a block matching both classes counts as 1.
        if (sittingBlock.m_60734_() instanceof ModernChair) return 1;
        if (sittingBlock.m_60734_() instanceof Chair) return 2;
        return 0;
    }
}
