/*
 * Declares the event fired before levels are created; listeners get the storage access, pack
 * repository, registries and world data.
 */
package org.raldevex.wover.events.api;

import net.minecraft.*;

public final class WorldLifecycle {
    public static final Event<BeforeCreatingLevels> BEFORE_CREATING_LEVELS = new Event<>();

    @FunctionalInterface
    public interface BeforeCreatingLevels {
        void beforeCreatingLevels(class_32.class_5143 storageAccess, class_3283 packRepository, class_7780<class_7659> registries, class_5219 worldData);
    }
}
