/*
 * Scales structure-set placements by per-set multipliers from WorldgenRateOverrides each time
 * levels are about to be created. initialize subscribes apply to
 * WorldLifecycle.BEFORE_CREATING_LEVELS once. apply walks every entry of the registry looked up by
 * class_7924.field_41248, scales the cached original placement and writes the result into the set
 * through StructureSetAccessor. Only class_6872 placements with a multiplier other than 1 are
 * rebuilt; every other set keeps its original placement or has it restored.
 */
package org.raldevex.wover.structure.impl;

import java.util.Map;

import com.google.common.collect.MapMaker;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6872;
import net.minecraft.class_6874;
import net.minecraft.class_7059;
import net.minecraft.class_7924;

import org.raldevex.wover.config.api.WorldgenRateOverrides;
import org.raldevex.wover.events.api.WorldLifecycle;
import org.raldevex.wover.structure.mixin.StructurePlacementAccessor;
import org.raldevex.wover.structure.mixin.StructureSetAccessor;

public final class StructureRateApplicator {
    // Keeps each structure set's unmodified placement so overrides can be recomputed or reverted
    private static final Map<class_7059, class_6874> ORIGINAL_PLACEMENTS =
            new MapMaker().weakKeys().makeMap();
    /**
     * Guards initialize so repeated calls subscribe apply only once.
     */
    private static boolean initialized;

    private StructureRateApplicator() {
    }

    public static void initialize() {
        if (initialized) return;
        initialized = true;

        // Runs on every level-creation event, so overrides are recomputed for each world from the
        // cached originals.
        WorldLifecycle.BEFORE_CREATING_LEVELS.subscribe((storageAccess, packRepository, registries, worldData) ->
                apply(registries.method_45926())
        );
    }

    private static void apply(class_5455 access) {
        class_2378<class_7059> structureSets = access
                .method_33310(class_7924.field_41248)
                .orElse(null);

        // When the registry access has no such registry, nothing is changed.
        if (structureSets == null) return;

        for (Map.Entry<class_5321<class_7059>, class_7059> entry : structureSets.method_29722()) {
            class_2960 structureSetId = entry.getKey().method_29177();
            class_7059 structureSet = entry.getValue();
            float multiplier = WorldgenRateOverrides.structureMultiplier(structureSetId);
            // Caches the first placement seen for each set, so later runs scale from that rather
            // than from an already scaled copy; weak identity keys let discarded sets be collected.
            class_6874 original = ORIGINAL_PLACEMENTS.computeIfAbsent(structureSet, class_7059::comp_511);
            class_6874 scaled = scalePlacement(original, multiplier);

            // scalePlacement returns its argument unchanged when no scaling applies, so an
            // identity check detects a new placement. The else branch restores the original when
            // an earlier run left a scaled copy, e.g. a set scaled by 2 for one world and set back
            // to 1 for the next.
            if (scaled != original) {
                ((StructureSetAccessor) (Object) structureSet).wover_setPlacement(scaled);
            } else if (structureSet.comp_511() != original) {
                ((StructureSetAccessor) (Object) structureSet).wover_setPlacement(original);
            }
        }
    }

    private static class_6874 scalePlacement(class_6874 placement, float multiplier) {
        // Sanitizing comes before the 1.0 check, so any value that sanitizeMultiplier maps to 1
        // also leaves the placement untouched.
        multiplier = WorldgenRateOverrides.sanitizeMultiplier(multiplier);

        if (placement instanceof class_6872 randomSpread) {
            if (multiplier == 1.0F) return placement;

            StructurePlacementAccessor accessor = (StructurePlacementAccessor) placement;
            // Separation is computed from the old separation and both the old and new spacing, so
            // it has to be derived after scaledSpacing.
            int scaledSpacing = WorldgenRateOverrides.scaledStructureSpacing(randomSpread.method_41632(), multiplier);
            int scaledSeparation = WorldgenRateOverrides.scaledStructureSeparation(
                    randomSpread.method_41633(),
                    randomSpread.method_41632(),
                    scaledSpacing,
                    multiplier
            );

            // Builds a new object instead of mutating the cached original, copying offset,
            // reduction method, salt, exclusion zone and method_41634. A multiplier at or below
            // zero also sets frequency to 0.
            return new class_6872(
                    accessor.wover_getLocateOffset(),
                    accessor.wover_getFrequencyReductionMethod(),
                    multiplier <= 0.0F ? 0.0F : accessor.wover_getFrequency(),
                    accessor.wover_getSalt(),
                    accessor.wover_getExclusionZone(),
                    scaledSpacing,
                    scaledSeparation,
                    randomSpread.method_41634()
            );
        }

        return placement;
    }
}
