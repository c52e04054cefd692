/*
 * Lets StructureRateApplicator replace the placement of a class_7059 structure set; @Mutable
 * allows the Mixin setter to write a final field.
 */
package org.raldevex.wover.structure.mixin;

import net.minecraft.class_6874;
import net.minecraft.class_7059;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7059.class)
public interface StructureSetAccessor {
    @Accessor("placement")
    @Mutable
    void wover_setPlacement(class_6874 placement);
}
