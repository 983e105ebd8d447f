// Stand-in for MrCrayfish's Furniture ParkBenchBlock.
package com.mrcrayfish.furniture.block;

public class ParkBenchBlock extends FurnitureHorizontalBlock {
}
