package net.potionstudios.netherdescent;

import net.fabricmc.loader.api.FabricLoader;

// Stand-in for Nether Descent's PlatformHandler.
public final class PlatformHandler {
    public static boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
