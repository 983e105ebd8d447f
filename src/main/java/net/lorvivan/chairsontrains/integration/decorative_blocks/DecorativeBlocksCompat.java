package net.lorvivan.chairsontrains.integration.decorative_blocks;

import com.simibubi.create.AllMovementBehaviours;

import lilypuree.decorative_blocks.blocks.SeatBlock;
import lilypuree.decorative_blocks.blocks.state.ModBlockProperties;

public class DecorativeBlocksCompat {
    public static void setup() {
        // One behaviour instance is shared by every matching seat state.
        SeatMovementBehavior seatMovementBehavior = new SeatMovementBehavior();
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            // Seats with POST set get no seat behaviour; null means this provider offers none for
            // the state.
            if (state.method_26204() instanceof SeatBlock && !(boolean)state.method_11654(ModBlockProperties.POST)) {
                return seatMovementBehavior;
            }
            return null;
        });
    }
}
