/*
 * reload swaps in the multiplier map that structureMultiplier reads, and the two scale methods
 * turn a multiplier into structure spacing and separation.
 */
package org.raldevex.wover.config.api;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

// Rate multipliers from config/wover/worldgen_rates.json; 1 by default.
public final class WorldgenRateOverrides {
    private static volatile Map<String, Float> structureMultipliers = Map.of();

    public static void reload() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("wover/worldgen_rates.json");
        try {
            // A read failure surfaces as UncheckedIOException and leaves the previous multipliers
            // in place.
            Map<String, Float> structures = Files.exists(file) ? new Gson().fromJson(Files.readString(file), Rates.class).structures() : null;
            // A file of {} has no structures field, so Gson leaves it null and the map empties,
            // putting every multiplier back to 1.
            structureMultipliers = structures != null ? structures : Map.of();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static float structureMultiplier(class_2960 structureSetId) {
        return structureMultipliers.getOrDefault(structureSetId.toString(), 1F);
    }

    public static float sanitizeMultiplier(float multiplier) {
        // NaN and infinities fall back to 1 and negatives become 0, e.g. -2 gives 0.
        return Float.isFinite(multiplier) ? Math.max(multiplier, 0F) : 1F;
    }

    // Within the game's bounds: 0 <= separation < spacing <= 4096.
    public static int scaledStructureSpacing(int spacing, float multiplier) {
        // Spacing 34 at multiplier 2 gives round(17) = 17; the result stays within 1 to 4096, and
        // a multiplier of 0 or less keeps the spacing.
        return multiplier <= 0F ? spacing : Math.max(1, Math.min(4096, Math.round(spacing / multiplier)));
    }

    public static int scaledStructureSeparation(int separation, int spacing, int scaledSpacing, float multiplier) {
        // Scales by the same ratio, capped one below the new spacing: 8 with 34 going to 17 gives
        // round(4.0) = 4, below 16.
        return multiplier <= 0F ? separation : Math.min(Math.round((float) separation * scaledSpacing / spacing), scaledSpacing - 1);
    }

    private record Rates(Map<String, Float> structures) { }
}
