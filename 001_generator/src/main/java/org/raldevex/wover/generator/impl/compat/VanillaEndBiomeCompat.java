/*
 * Imports five fixed End biomes from a given registry as `WoverBiomeData`. Each one gets a
 * per-biome generation chance and edge size and is added to its placement tag. All the tag changes
 * go through one `BiomeTagModificationWorker`, which is finished only after every add. The results
 * are built up in a local map, then published by swapping the volatile field to an immutable copy,
 * so `getImportedBiomeData` sees either the previous set or the complete new one. Before the first
 * import the map is empty, and lookups return null.
 */
package org.raldevex.wover.generator.impl.compat;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

import org.raldevex.wover.biome.api.data.BiomeData;
import org.raldevex.wover.biome.api.data.BiomeGenerationDataContainer;
import org.raldevex.wover.biome.impl.modification.BiomeTagModificationWorker;
import org.raldevex.wover.generator.api.biomesource.WoverBiomeData;
import org.raldevex.wover.tag.api.predefined.CommonBiomeTags;

public final class VanillaEndBiomeCompat {
    /**
     * Replaced wholesale on each import, never mutated, so readers need no lock.
     */
    private static volatile Map<class_5321<class_1959>, BiomeData> importedBiomeData = Map.of();

    private VanillaEndBiomeCompat() {
    }

    /**
     * Returns null for any biome not recorded by the latest `importBiomes` call.
     */
    public static BiomeData getImportedBiomeData(class_5321<class_1959> biome) {
        return importedBiomeData.get(biome);
    }

    public static int importBiomes(class_2378<class_1959> biomes) {
        Map<class_5321<class_1959>, BiomeData> imported = new LinkedHashMap<>();
        BiomeTagModificationWorker tagWorker = new BiomeTagModificationWorker();
        // Highlands are the only biome with a non-zero edge size (4). Midlands and barrens get
        // reduced chances of 0.25 and 0.15; the others get 1.
        add(imported, tagWorker, biomes, class_1972.field_9411, CommonBiomeTags.IS_END_CENTER, 1F, 0);
        add(imported, tagWorker, biomes, class_1972.field_9442, CommonBiomeTags.IS_END_HIGHLAND, 1F, 4);
        add(imported, tagWorker, biomes, class_1972.field_9447, CommonBiomeTags.IS_END_MIDLAND, 0.25F, 0);
        add(imported, tagWorker, biomes, class_1972.field_9465, CommonBiomeTags.IS_END_BARRENS, 0.15F, 0);
        add(imported, tagWorker, biomes, class_1972.field_9457, CommonBiomeTags.IS_SMALL_END_ISLAND, 1F, 0);
        // Must come after all the `add` calls, so the worker finishes with every tag addition
        // already queued.
        tagWorker.finished();
        // `Map.copyOf` does not keep the insertion order of the `LinkedHashMap`. The return value
        // is the number of biomes that passed the `method_35842` check, between 0 and 5.
        importedBiomeData = Map.copyOf(imported);
        return imported.size();
    }

    private static void add(
            Map<class_5321<class_1959>, BiomeData> imported,
            BiomeTagModificationWorker tagWorker,
            class_2378<class_1959> biomes,
            class_5321<class_1959> biome,
            class_6862<class_1959> placement,
            float generationChance,
            int edgeSize
    ) {
        // When `method_35842` is false for the key, the biome is neither tagged nor recorded, so
        // it drops out of the returned count.
        if (!biomes.method_35842(biome)) {
            return;
        }
        // Tag the biome for its End placement and record generation data without parameter points.
        tagWorker.addBiomeToTag(placement, biomes, biome, biomes.method_40290(biome));
        // Fog density 1, terrain height 0.1, not vertical, and no edge or parent. Placement comes
        // from the tag alone.
        imported.put(biome, new WoverBiomeData(
                1F,
                biome,
                new BiomeGenerationDataContainer(List.of(), placement),
                0.1F,
                generationChance,
                edgeSize,
                false,
                null,
                null
        ));
    }
}
