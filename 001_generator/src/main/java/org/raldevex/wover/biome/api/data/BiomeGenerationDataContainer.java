/*
 * Bundles a biome's list of parameter points with one biome tag.
 */
package org.raldevex.wover.biome.api.data;

import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_6544;
import net.minecraft.class_6862;

public record BiomeGenerationDataContainer(List<class_6544.class_4762> parameterPoints, class_6862<class_1959> tag) {
}
