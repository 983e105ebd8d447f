// Stand-in for Handcrafted's SimpleEntityBlock.
package earth.terrarium.handcrafted.common.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class SimpleEntityBlock extends Block {
    /**
     * Unlike Minecraft's, carries no name.
     */
    public static final Property<Direction> FACING = new Property<>();
}
