// Stand-in for Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public BlockPos m_121955_(BlockPos o) {
        return new BlockPos(x + o.x, y + o.y, z + o.z);
    }

    public BlockPos m_121945_(Direction d) {
        return new BlockPos(x + d.dx, y + d.dy, z + d.dz);
    }
}
