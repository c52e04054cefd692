/*
 * Gives a biome data subtype whose enabled state comes from an external config class, found by
 * name through reflection: the static `get()` supplies an instance, and its `isEnabled(key)` is
 * asked about this entry's biome key. The two methods are looked up once, under double-checked
 * locking, into volatile fields that later calls reuse. Any lookup or invocation failure sets a
 * sticky flag, and from then on every call reports enabled. `isPickable` combines that answer with
 * the parent's rule, and `codec()` returns `KEY_CODEC`, which wraps the codec built from the
 * nine-argument constructor.
 */
package org.raldevex.wover.generator.impl.compat;

import com.mojang.serialization.MapCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_7243;

import org.raldevex.wover.biome.api.data.BiomeGenerationDataContainer;
import org.raldevex.wover.generator.api.biomesource.WoverBiomeData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NetherDescentBiomeData extends WoverBiomeData {
    static final MapCodec<NetherDescentBiomeData> CODEC = codec(NetherDescentBiomeData::new);
    static final class_7243<NetherDescentBiomeData> KEY_CODEC = class_7243.method_42116(CODEC);
    private static final String CONFIG_CLASS = "net.potionstudios.netherdescent.config.configs.WorldGenerationConfig";
    /**
     * Volatile so that a thread which reads both handles as non-null outside the lock also sees
     * them fully published.
     */
    private static volatile Method getConfig;
    private static volatile Method isEnabled;
    /**
     * Never reset once set, so a missing config class costs one failed lookup rather than one per
     * call.
     */
    private static volatile boolean configLookupFailed;

    NetherDescentBiomeData(
            float fogDensity,
            @NotNull class_5321<class_1959> biome,
            @NotNull BiomeGenerationDataContainer generationData,
            float terrainHeight,
            float genChance,
            int edgeSize,
            boolean vertical,
            @Nullable class_5321<class_1959> edge,
            @Nullable class_5321<class_1959> parent
    ) {
        super(fogDensity, biome, generationData, terrainHeight, genChance, edgeSize, vertical, edge, parent);
    }

    @Override
    public class_7243<? extends WoverBiomeData> codec() {
        return KEY_CODEC;
    }

    @Override
    public boolean isEnabled() {
        if (configLookupFailed) {
            return true;
        }

        try {
            Method get = getConfig;
            Method enabled = isEnabled;
            if (get == null || enabled == null) {
                // Threads that race past the null check queue here; the re-read inside means only
                // the first one does the class and method lookup.
                synchronized (NetherDescentBiomeData.class) {
                    get = getConfig;
                    enabled = isEnabled;
                    if (get == null || enabled == null) {
                        Class<?> configClass = Class.forName(CONFIG_CLASS);
                        get = configClass.getMethod("get");
                        enabled = configClass.getMethod("isEnabled", class_5321.class);
                        getConfig = get;
                        isEnabled = enabled;
                    }
                }
            }
            // `get` is invoked with a null target, so it must be static; its result is the
            // receiver for `isEnabled`, whose boxed result is unboxed here.
            return (Boolean) enabled.invoke(get.invoke(null), biomeKey);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Failure falls back to enabled, so biomes stay pickable when the config cannot be
            // reached.
            configLookupFailed = true;
            return true;
        }
    }

    @Override
    public boolean isPickable() {
        // The external config is checked first; the parent's pickability is consulted only for
        // biomes that the config leaves enabled.
        return isEnabled() && super.isPickable();
    }
}
