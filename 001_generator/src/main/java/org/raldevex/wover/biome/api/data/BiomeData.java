/*
 * Base for per-biome data: holds the key of the biome it describes, names the codec for its
 * subclass, and counts as enabled unless a subclass overrides isEnabled.
 */
package org.raldevex.wover.biome.api.data;

import net.minecraft.*;

public abstract class BiomeData {
    public final class_5321<class_1959> biomeKey;

    protected BiomeData(class_5321<class_1959> biomeKey) {
        this.biomeKey = biomeKey;
    }

    public abstract class_7243<? extends BiomeData> codec();

    public boolean isEnabled() {
        return true;
    }

    public abstract boolean isPickable();
}
