/*
 * Keeps biome-data codecs in one static registry; register files each codec under a key made from
 * that registry's own key and the given id.
 */
package org.raldevex.wover.biome.api.data;

import net.minecraft.*;

public final class BiomeCodecRegistry {
    public static final class_2378<class_7243<? extends BiomeData>> BIOME_CODECS =
            new class_2378<>(class_5321.method_29180(class_2960.method_60655("wover", "biome_codec")));

    public static void register(class_2960 id, class_7243<? extends BiomeData> codec) {
        BIOME_CODECS.method_10272(class_5321.method_29179(BIOME_CODECS.method_30517(), id), codec);
    }
}
