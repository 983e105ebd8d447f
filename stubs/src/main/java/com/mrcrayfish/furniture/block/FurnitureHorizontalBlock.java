// Stand-in for MrCrayfish's Furniture horizontal block.
package com.mrcrayfish.furniture.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class FurnitureHorizontalBlock extends Block {
    /**
     * Unlike Minecraft's, carries no name.
     */
    public static final Property<Direction> DIRECTION = new Property<>();
}
