/*
 * Entrypoint that reloads the rate overrides before each world's levels are created, so edits to
 * the rates file apply to the next world, and then initializes StructureRateApplicator.
 */
package org.raldevex.wover.entrypoint;

import net.fabricmc.api.ModInitializer;

import org.raldevex.wover.config.api.WorldgenRateOverrides;
import org.raldevex.wover.events.api.WorldLifecycle;
import org.raldevex.wover.structure.impl.StructureRateApplicator;

public final class LibWoverStructure implements ModInitializer {
    @Override
    public void onInitialize() {
        // Subscribed first: rates are read before they are applied.
        WorldLifecycle.BEFORE_CREATING_LEVELS.subscribe((storageAccess, packRepository, registries, worldData) ->
                WorldgenRateOverrides.reload());
        StructureRateApplicator.initialize();
    }
}
