/*
 * Exposes the locate offset, frequency reduction method, frequency, salt and exclusion zone of
 * class_6874 so StructureRateApplicator can copy them into a rebuilt placement.
 */
package org.raldevex.wover.structure.mixin;

import java.util.Optional;

import net.minecraft.class_2382;
import net.minecraft.class_6874;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_6874.class)
public interface StructurePlacementAccessor {
    @Accessor("locateOffset")
    class_2382 wover_getLocateOffset();

    @Accessor("frequencyReductionMethod")
    class_6874.class_7154 wover_getFrequencyReductionMethod();

    /**
     * Read only when the multiplier is above zero; otherwise 0 is used.
     */
    @Accessor("frequency")
    float wover_getFrequency();

    @Accessor("salt")
    int wover_getSalt();

    @Accessor("exclusionZone")
    Optional<class_6874.class_7152> wover_getExclusionZone();
}
