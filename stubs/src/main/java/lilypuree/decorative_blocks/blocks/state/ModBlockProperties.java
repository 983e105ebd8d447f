// Stand-in for Decorative Blocks' block properties.
package lilypuree.decorative_blocks.blocks.state;

import net.minecraft.world.level.block.state.properties.Property;

public class ModBlockProperties {
    public static final Property<Boolean> POST = new Property<>();
}
