/*
 * Runs setup for each optional mod integration whose mod is loaded. Two integrations are kept as
 * ModCompat instances in a static map keyed by mod id, and they are set up together once both
 * checks are done. The other two are checked by hard-coded id through FabricLoader and are set up
 * through static methods.
 */
package net.lorvivan.chairsontrains.integration;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.lorvivan.chairsontrains.integration.cfm.CfmCompat;
import net.lorvivan.chairsontrains.integration.decorative_blocks.DecorativeBlocksCompat;
import net.lorvivan.chairsontrains.integration.handcrafted.HandcraftedCompat;
import net.lorvivan.chairsontrains.integration.mcwfurnitures.McwFurnituresCompat;

public class IntegrationHandler {
    public static final Map<String, ModCompat> compatMap = new HashMap<>();

    public static void init() {
        if (Mods.CFM.isLoaded()) {
            compatMap.put(Mods.CFM.getId(), new CfmCompat());
        }
        if (Mods.HANDCRAFTED.isLoaded()) {
            compatMap.put(Mods.HANDCRAFTED.getId(), new HandcraftedCompat());
        }
        // Runs only after both puts, so each present map entry gets one setup call per init call.
        compatMap.values().forEach(ModCompat::setup);
        if (FabricLoader.getInstance().isModLoaded("mcwfurnitures")) {
            McwFurnituresCompat.setup();
        }
        if (FabricLoader.getInstance().isModLoaded("decorative_blocks")) {
            DecorativeBlocksCompat.setup();
        }
    }
}
