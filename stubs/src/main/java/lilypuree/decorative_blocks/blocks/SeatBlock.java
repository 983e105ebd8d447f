// Stand-in for Decorative Blocks' seat.
package lilypuree.decorative_blocks.blocks;

import net.minecraft.world.level.block.Block;

public class SeatBlock extends Block {
}
