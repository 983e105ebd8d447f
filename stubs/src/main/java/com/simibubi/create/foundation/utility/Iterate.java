// Stand-in for Create's Iterate.
package com.simibubi.create.foundation.utility;

import java.util.Arrays;
import net.minecraft.core.Direction;

public class Iterate {
    public static Direction[] directionsInAxis(Direction.Axis axis) {
        return Arrays.stream(Direction.values()).filter(d -> d.m_122434_() == axis).toArray(Direction[]::new);
    }
}
