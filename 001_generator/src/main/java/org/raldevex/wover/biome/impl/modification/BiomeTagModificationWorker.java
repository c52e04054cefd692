/*
 * Gathers holders per biome tag through addBiomeToTag, then finished binds them all in one call on
 * the last registry that was passed in.
 */
package org.raldevex.wover.biome.impl.modification;

import java.util.*;

import net.minecraft.*;

// Binds the collected tags in one go, keeping the tags the biomes had.
public final class BiomeTagModificationWorker {
    private final Map<class_6862<class_1959>, List<class_6880<class_1959>>> tags = new LinkedHashMap<>();
    private class_2378<class_1959> registry;

    public void addBiomeToTag(class_6862<class_1959> tag, class_2378<class_1959> registry, class_5321<class_1959> key, class_6880<class_1959> holder) {
        this.registry = registry;
        tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(holder);
    }

    public void finished() {
        if (registry != null) {
            // Each holder's current tags go into the map first, since method_40257 resets every
            // holder's tags to what the map lists.
            registry.method_40270().forEach(holder -> holder.method_40228().forEach(tag -> tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(holder)));
            registry.method_40257(tags);
        }
    }
}
