// Stand-in for Macaw's Furniture chair entity.
package com.mcwfurnitures.kikoz.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ChairEntity extends Entity {
    private BlockPos chair;

    public ChairEntity(Level level) {
        super(null, level);
    }
}
