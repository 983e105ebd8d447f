/*
 * Registers two Create movement-behaviour providers, one matching Chair and one matching
 * ModernChair. Both return a single GenericSeatMovementBehaviour bound to mcwfurnitures'
 * ChairEntity class, and each returns null for any other state.
 */
package net.lorvivan.chairsontrains.integration.mcwfurnitures;

import com.mcwfurnitures.kikoz.storage.ChairEntity;
import com.simibubi.create.AllMovementBehaviours;

import net.kikoz.mcwfurnitures.objects.Chair;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;
import net.lorvivan.chairsontrains.integration.GenericSeatMovementBehaviour;

public class McwFurnituresCompat {
    public static void setup() {
        // Created once, so both providers hand back the same instance.
        GenericSeatMovementBehaviour<ChairEntity> seatMovementBehavior = new GenericSeatMovementBehaviour<>(ChairEntity.class);
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof Chair) {
                return seatMovementBehavior;
            }
            return null;
        });
        AllMovementBehaviours.registerBehaviourProvider(state -> {
            if (state.m_60734_() instanceof ModernChair) {
                return seatMovementBehavior;
            }
            return null;
        });
    }
}
