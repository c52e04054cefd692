/*
 * Biome data adding fog density, terrain height, generation chance, edge size, a vertical flag,
 * and optional edge and parent biomes. codec turns a Factory shaped like the constructor into a
 * MapCodec, so subclasses with the same parameters can build their own codec the same way. A biome
 * with a parent reports itself as not pickable.
 */
package org.raldevex.wover.generator.api.biomesource;

import com.mojang.serialization.MapCodec;

import net.minecraft.*;

import org.raldevex.wover.biome.api.data.*;
import org.jetbrains.annotations.Nullable;

public class WoverBiomeData extends BiomeData {
    /**
     * Subclasses that don't override codec() also report this codec, which is built on this
     * class's own constructor.
     */
    public static final class_7243<WoverBiomeData> KEY_CODEC = class_7243.method_42116(codec(WoverBiomeData::new));
    public final float fogDensity, terrainHeight, genChance;
    public final BiomeGenerationDataContainer generationData;
    public final int edgeSize;
    public final boolean vertical;
    /**
     * Both may be null; a null parent is what makes isPickable return true.
     */
    public final @Nullable class_5321<class_1959> edge, parent;

    public WoverBiomeData(float fogDensity, class_5321<class_1959> biome, BiomeGenerationDataContainer generationData, float terrainHeight,
                          float genChance, int edgeSize, boolean vertical, class_5321<class_1959> edge, class_5321<class_1959> parent) {
        super(biome);
        this.fogDensity = fogDensity;
        this.generationData = generationData;
        this.terrainHeight = terrainHeight;
        this.genChance = genChance;
        this.edgeSize = edgeSize;
        this.vertical = vertical;
        this.edge = edge;
        this.parent = parent;
    }

    public static <T extends WoverBiomeData> MapCodec<T> codec(Factory<T> factory) {
        return new MapCodec<>(factory);
    }

    @Override
    public class_7243<? extends WoverBiomeData> codec() {
        return KEY_CODEC;
    }

    @Override
    public boolean isPickable() {
        // A sub-biome is picked through its parent.
        return parent == null;
    }

    /**
     * Mirrors the constructor's parameters, so WoverBiomeData::new, or a subclass constructor with
     * the same list, fits it.
     */
    public interface Factory<T extends WoverBiomeData> {
        T create(float fogDensity, class_5321<class_1959> biome, BiomeGenerationDataContainer generationData, float terrainHeight,
                 float genChance, int edgeSize, boolean vertical, class_5321<class_1959> edge, class_5321<class_1959> parent);
    }
}
