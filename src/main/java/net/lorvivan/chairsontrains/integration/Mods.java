package net.lorvivan.chairsontrains.integration;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The furniture mods that have a ModCompat, by mod id.
 */
public enum Mods {
    CFM("cfm"),
    HANDCRAFTED("handcrafted");

    private final String id;

    Mods(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isLoaded() {
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
