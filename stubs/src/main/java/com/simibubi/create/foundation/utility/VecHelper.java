// Stand-in for Create's VecHelper.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class VecHelper {
    public static Vec3 getCenterOf(BlockPos pos) {
        return new Vec3(pos.x() + .5, pos.y() + .5, pos.z() + .5);
    }
}
