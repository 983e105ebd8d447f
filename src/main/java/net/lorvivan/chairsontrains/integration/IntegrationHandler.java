package net.lorvivan.chairsontrains.integration;

import net.fabricmc.loader.api.FabricLoader;
import net.lorvivan.chairsontrains.integration.decorative_blocks.DecorativeBlocksCompat;
import net.lorvivan.chairsontrains.integration.mcwfurnitures.McwFurnituresCompat;

/**
 * Each compat class is only called when its mod is loaded, so classes from an absent mod are never
 * touched.
 */
public class IntegrationHandler {
    public static void init() {
        if (FabricLoader.getInstance().isModLoaded("mcwfurnitures")) {
            McwFurnituresCompat.setup();
        }
        if (FabricLoader.getInstance().isModLoaded("decorative_blocks")) {
            DecorativeBlocksCompat.setup();
        }
    }
}
