/*
 * Registers a Create movement-behaviour provider that hands decorative_blocks seats the shared
 * GenericSeatMovementBehaviour, bound to that mod's DummyEntityForSitting class.
 */
package net.lorvivan.chairsontrains.integration.decorative_blocks;

import com.simibubi.create.AllMovementBehaviours;

import lilypuree.decorative_blocks.blocks.SeatBlock;
import lilypuree.decorative_blocks.blocks.state.ModBlockProperties;
import lilypuree.decorative_blocks.entity.DummyEntityForSitting;
import net.lorvivan.chairsontrains.integration.GenericSeatMovementBehaviour;

public class DecorativeBlocksCompat {
    public static void setup() {
        // Built once, so every matching state receives this same instance.
        GenericSeatMovementBehaviour<DummyEntityForSitting> seatMovementBehavior = new GenericSeatMovementBehaviour<>(DummyEntityForSitting.class);
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            // Only SeatBlock states whose POST property is false qualify; any other state gets
            // null from this provider.
            if (state.m_60734_() instanceof SeatBlock && !state.m_61143_(ModBlockProperties.POST)) {
                return seatMovementBehavior;
            }
            return null;
        });
    }
}
