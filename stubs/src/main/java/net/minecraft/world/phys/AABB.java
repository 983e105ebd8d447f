// Stand-in for Minecraft's AABB: the box of one block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    private final BlockPos min;

    public AABB(BlockPos pos) {
        min = pos;
    }

    public boolean m_82393_(double x, double y, double z) {
        return x >= min.x() && x < min.x() + 1 && y >= min.y() && y < min.y() + 1 && z >= min.z() && z < min.z() + 1;
    }
}
