// Stand-in for the Fabric loader's API: the host fills installedMods before the entry point runs.
package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final Set<String> installedMods = new HashSet<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return installedMods.contains(id);
    }
}
