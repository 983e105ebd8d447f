// Stand-in for Create's registry of movement behaviours: the host looks a state's behaviour up here.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.components.structureMovement.MovementBehaviour;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.block.state.BlockState;

public class AllMovementBehaviours {
    private static final List<BehaviourProvider> PROVIDERS = new ArrayList<>();

    public static void registerBehaviourProvider(BehaviourProvider provider) {
        PROVIDERS.add(provider);
    }

    /**
     * Asks only providers, in order; Create first checks behaviours registered per block.
     */
    public static MovementBehaviour getBehaviour(BlockState state) {
        for (BehaviourProvider provider : PROVIDERS) {
            MovementBehaviour behaviour = provider.getBehaviour(state);
            if (behaviour != null)
                return behaviour;
        }
        return null;
    }

    public interface BehaviourProvider {
        MovementBehaviour getBehaviour(BlockState state);
    }
}
