/*
 * Holds the biome-data registry that listeners fill: bootstrap builds a new registry, has every
 * BOOTSTRAP_BIOME_DATA_REGISTRY subscriber register into it through its method_10272, then
 * publishes it.
 */
package org.raldevex.wover.biome.api.data;

import net.minecraft.*;

import org.raldevex.wover.events.api.Event;
import org.raldevex.wover.events.api.types.OnBootstrapRegistry;

public final class BiomeDataRegistry {
    public static final class_5321<class_2378<BiomeData>> BIOME_DATA_REGISTRY_KEY =
            class_5321.method_29180(class_2960.method_60655("wover", "worldgen/biome_data"));
    public static final Event<OnBootstrapRegistry<BiomeData>> BOOTSTRAP_BIOME_DATA_REGISTRY = new Event<>();
    private static volatile class_2378<BiomeData> registry = new class_2378<>(BIOME_DATA_REGISTRY_KEY);

    public static class_5321<BiomeData> createKey(class_2960 id) {
        return class_5321.method_29179(BIOME_DATA_REGISTRY_KEY, id);
    }

    public static class_2378<BiomeData> getRegistry() {
        return registry;
    }

    public static void bootstrap() {
        class_2378<BiomeData> filled = new class_2378<>(BIOME_DATA_REGISTRY_KEY);
        BOOTSTRAP_BIOME_DATA_REGISTRY.emit(subscriber -> subscriber.bootstrap(filled::method_10272));
        // Until this assignment getRegistry keeps returning the previous registry, empty at first,
        // so readers never see a half-filled one.
        registry = filled;
    }
}
