// Stand-in for MrCrayfish's Furniture ChairBlock.
package com.mrcrayfish.furniture.block;

public class ChairBlock extends FurnitureHorizontalBlock {
}
