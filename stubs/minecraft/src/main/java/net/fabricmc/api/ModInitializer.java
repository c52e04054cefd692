package net.fabricmc.api;

// Stand-in for Fabric Loader's ModInitializer.
public interface ModInitializer {
    void onInitialize();
}
