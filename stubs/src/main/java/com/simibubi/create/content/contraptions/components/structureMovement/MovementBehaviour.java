// Stand-in for Create's MovementBehaviour, with its defaults.
package com.simibubi.create.content.contraptions.components.structureMovement;

import net.minecraft.core.BlockPos;

/**
 * Holds only three of Create's defaults.
 */
public interface MovementBehaviour {
    default void startMoving(MovementContext context) {
    }

    default void visitNewPosition(MovementContext context, BlockPos pos) {
    }

    default boolean renderAsNormalTileEntity() {
        return false;
    }
}
