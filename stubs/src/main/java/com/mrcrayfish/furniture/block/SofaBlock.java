// Stand-in for MrCrayfish's Furniture SofaBlock.
package com.mrcrayfish.furniture.block;

public class SofaBlock extends FurnitureHorizontalBlock {
}
