/*
 * Switches on built-in biome data for an external mod, identified by `MOD_ID`, only when that mod
 * is loaded and the separate `netherdescent_wover` compat mod is not. In either skipped case
 * `initialize` returns early and `active` stays false. When it goes ahead, it sets `active`,
 * registers this package's key codec under `MOD_ID:biome`, and subscribes `bootstrapBiomes`. That
 * callback later writes one data entry for each of the five biome keys. `isActive` exposes the
 * flag so the join-handler mixin can report this compatibility.
 */
package org.raldevex.wover.generator.impl.compat;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6908;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

import org.raldevex.wover.biome.api.data.BiomeCodecRegistry;
import org.raldevex.wover.biome.api.data.BiomeData;
import org.raldevex.wover.biome.api.data.BiomeDataRegistry;
import org.raldevex.wover.biome.api.data.BiomeGenerationDataContainer;
import org.raldevex.wover.entrypoint.LibWoverWorldGenerator;

public final class NetherDescentCompat {
    private static final String MOD_ID = "netherdescent";
    private static final class_2960 CODEC_ID = id("biome");
    private static final class_5321<class_1959> ARISIAN_UNDERGROWTH = biome("arisian_undergrowth");
    private static final class_5321<class_1959> CRIMSON_GARDENS = biome("crimson_gardens");
    private static final class_5321<class_1959> EMBUR_BOG = biome("embur_bog");
    private static final class_5321<class_1959> SYTHIAN_TORRIDS = biome("sythian_torrids");
    private static final class_5321<class_1959> WAILING_GARTH = biome("wailing_garth");

    /**
     * Plain static flag, written only inside `initialize` and read later through `isActive`.
     */
    private static boolean active;

    private NetherDescentCompat() {
    }

    public static void initialize() {
        FabricLoader loader = FabricLoader.getInstance();
        if (!loader.isModLoaded(MOD_ID)) {
            return;
        }
        if (loader.isModLoaded("netherdescent_wover")) {
            LibWoverWorldGenerator.C.log.info("Nether Descent WoVer Compat is installed; native compatibility will stay disabled");
            return;
        }

        active = true;
        // Registration is skipped when the id is already present, so a second call to `initialize`
        // does not try to register the same codec id twice.
        if (!BiomeCodecRegistry.BIOME_CODECS.method_10250(CODEC_ID)) {
            BiomeCodecRegistry.register(CODEC_ID, NetherDescentBiomeData.KEY_CODEC);
        }
        BiomeDataRegistry.BOOTSTRAP_BIOME_DATA_REGISTRY.subscribe(NetherDescentCompat::bootstrapBiomes);
        LibWoverWorldGenerator.C.log.info("Enabled native Nether Descent biome compatibility");
    }

    public static boolean isActive() {
        return active;
    }

    private static void bootstrapBiomes(class_7891<BiomeData> context) {
        // The arguments are temperature, humidity and offset; for example, Crimson Gardens sits at
        // temperature 0.3, humidity 0 and offset 0. Only the last two biomes are marked vertical.
        register(context, ARISIAN_UNDERGROWTH, point(0.0F, 0.4F, 0.375F), false);
        register(context, CRIMSON_GARDENS, point(0.3F, 0.0F, 0.0F), false);
        register(context, EMBUR_BOG, point(0.5F, 0.0F, 0.0F), false);
        register(context, SYTHIAN_TORRIDS, point(0.0F, -0.4F, 0.0F), true);
        register(context, WAILING_GARTH, point(-0.4F, 0.0F, 0.175F), true);
    }

    private static void register(
            class_7891<BiomeData> context,
            class_5321<class_1959> biome,
            class_6544.class_4762 parameterPoint,
            boolean vertical
    ) {
        // Each entry uses fog density 1, terrain height 0.1, generation chance 1 and edge size 0,
        // with no edge or parent biome. It is stored under a data key derived from the biome's own
        // id.
        context.method_46838(BiomeDataRegistry.createKey(biome.method_29177()), new NetherDescentBiomeData(
                1F,
                biome,
                new BiomeGenerationDataContainer(List.of(parameterPoint), class_6908.field_36518),
                0.1F,
                1F,
                0,
                vertical,
                null,
                null
        ));
    }

    /**
     * The caller's temperature and humidity fill the first two slots and the offset fills the
     * last; the four slots between them are fixed at zero.
     */
    private static class_6544.class_4762 point(float temperature, float humidity, float offset) {
        return class_6544.method_38117(temperature, humidity, 0F, 0F, 0F, 0F, offset);
    }

    /**
     * For example, `biome("embur_bog")` yields the key `netherdescent:embur_bog` in registry
     * `field_41236`.
     */
    private static class_5321<class_1959> biome(String path) {
        return class_5321.method_29179(class_7924.field_41236, id(path));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
