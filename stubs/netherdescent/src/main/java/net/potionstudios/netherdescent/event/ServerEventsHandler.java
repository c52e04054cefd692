package net.potionstudios.netherdescent.event;

import java.util.function.Consumer;

import net.potionstudios.netherdescent.PlatformHandler;

// Stand-in for Nether Descent's server events.
public final class ServerEventsHandler {
    public static void onPlayerJoin(Consumer<String> player) {
        if (!PlatformHandler.isModLoaded("netherdescent_wover")) {
            player.accept("Install Nether Descent WoVer Compat");
        }
    }
}
