package net.potionstudios.netherdescent.config.configs;

import java.io.IOException;
import java.nio.file.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

// Stand-in for Nether Descent's world generation config: config/netherdescent/disabled_biomes.txt, a biome a line.
public final class WorldGenerationConfig {
    public static WorldGenerationConfig get() {
        return new WorldGenerationConfig();
    }

    public boolean isEnabled(class_5321<class_1959> biome) throws IOException {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("netherdescent/disabled_biomes.txt");
        return !Files.exists(file) || !Files.readAllLines(file).contains(biome.method_29177().toString());
    }
}
