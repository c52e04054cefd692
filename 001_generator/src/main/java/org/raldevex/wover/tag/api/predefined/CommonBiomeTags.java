/*
 * Biome tag keys in the common c namespace for parts of the End, each built by tag on the biome
 * registry.
 */
package org.raldevex.wover.tag.api.predefined;

import net.minecraft.*;

public final class CommonBiomeTags {
    public static final class_6862<class_1959> IS_END_CENTER = tag("is_end_center");
    public static final class_6862<class_1959> IS_END_HIGHLAND = tag("is_end_highland");
    public static final class_6862<class_1959> IS_END_MIDLAND = tag("is_end_midland");
    public static final class_6862<class_1959> IS_END_BARRENS = tag("is_end_barrens");
    public static final class_6862<class_1959> IS_SMALL_END_ISLAND = tag("is_small_end_island");

    /**
     * For example tag("is_end_highland") gives the key c:is_end_highland; each call makes a new
     * key object.
     */
    private static class_6862<class_1959> tag(String path) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("c", path));
    }
}
