/*
 * Mod entrypoint: initializes the Nether Descent compat, then, before each world's levels are
 * created, rebuilds the biome-data registry and imports the vanilla End biomes found in that
 * world's biome registry, logging how many were imported.
 */
package org.raldevex.wover.entrypoint;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_7924;

import org.raldevex.wover.biome.api.data.BiomeDataRegistry;
import org.raldevex.wover.events.api.WorldLifecycle;
import org.raldevex.wover.generator.impl.compat.*;
import org.slf4j.*;

public final class LibWoverWorldGenerator implements ModInitializer {
    @Override
    public void onInitialize() {
        NetherDescentCompat.initialize();
        WorldLifecycle.BEFORE_CREATING_LEVELS.subscribe((storageAccess, packRepository, registries, worldData) -> {
            BiomeDataRegistry.bootstrap();
            // Nothing is imported or logged when the registries hold no biome registry.
            registries.method_45926().method_33310(class_7924.field_41236).ifPresent(biomes ->
                    C.log.info("Imported {} vanilla End biomes", VanillaEndBiomeCompat.importBiomes(biomes)));
        });
    }

    public static final class C {
        public static final Logger log = LoggerFactory.getLogger("wover-generator");
    }
}
