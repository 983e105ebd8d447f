// Stand-in for Macaw's Furniture chair.
package net.kikoz.mcwfurnitures.objects;

import net.minecraft.world.level.block.Block;

public class Chair extends Block {
}
