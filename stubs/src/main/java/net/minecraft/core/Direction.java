// Stand-in for Minecraft's Direction with its Axis.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    public final int dx, dy, dz, horizontal;

    Direction(int dx, int dy, int dz, int horizontal) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.horizontal = horizontal;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    /**
     * Up and down give -90 here; Minecraft masks the index to 270.
     */
    public float m_122435_() {
        return horizontal * 90;
    }

    public Axis m_122434_() {
        return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
    }

    public enum Axis { X, Y, Z }
}
