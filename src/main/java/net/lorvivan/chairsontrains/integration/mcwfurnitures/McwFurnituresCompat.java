package net.lorvivan.chairsontrains.integration.mcwfurnitures;

import com.simibubi.create.AllMovementBehaviours;

import net.kikoz.mcwfurnitures.objects.Chair;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;

public class McwFurnituresCompat {
    public static void setup() {
        // Both providers below return this same shared instance.
        SeatMovementBehavior seatMovementBehavior = new SeatMovementBehavior();
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.method_26204() instanceof Chair) {
                return seatMovementBehavior;
            }
            return null;
        });
        // ModernChair gets its own provider, so it matches without relying on the Chair check.
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.method_26204() instanceof ModernChair) {
                return seatMovementBehavior;
            }
            return null;
        });
    }
}
