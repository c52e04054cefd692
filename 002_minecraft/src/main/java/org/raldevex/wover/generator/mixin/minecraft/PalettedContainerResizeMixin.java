/*
 * Hooks the start of onResize on class_2841 so that when the requested bit count gives back the
 * same data object, larger bit counts are tried one at a time, up to 32. If one of them gives a
 * different object, that object is filled from the old data and stored. The index that
 * method_12291 gives for the object is then returned, and the original method is skipped.
 * Otherwise the original onResize runs unchanged.
 */
package org.raldevex.wover.generator.mixin.minecraft;

import net.minecraft.class_2841;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2841.class)
public abstract class PalettedContainerResizeMixin<T> {
    @Shadow
    private volatile class_2841.class_6561<T> field_34560;

    @Shadow
    private class_2841.class_6561<T> method_38297(class_2841.class_6561<T> data, int bits) {
        // Mixin binds calls to the target's own method_38297, so this body is never executed.
        throw new AssertionError();
    }

    // If the requested bit size yields no new data, try larger sizes until the palette actually grows.
    @Inject(method = "onResize", at = @At("HEAD"), cancellable = true)
    private void wover_ensurePaletteResizeProgresses(int bits, T object, CallbackInfoReturnable<Integer> cir) {
        class_2841.class_6561<T> data = this.field_34560;
        class_2841.class_6561<T> newData = this.method_38297(data, bits);

        // The first call already gave a new object, so the original method runs and does its own
        // resize; this probe result is discarded.
        if (newData != data) {
            return;
        }

        int nextBits = bits + 1;
        // For example, bits = 4 tries 5, 6, … and stops at the first size that gives a different
        // object, or after trying 32.
        while (newData == data && nextBits <= 32) {
            newData = this.method_38297(data, nextBits);
            nextBits++;
        }

        // Every size up to 32 gave the same object, so the original method handles the call.
        if (newData == data) {
            return;
        }

        // Filling happens before the assignment below, so the volatile field is only ever set to
        // an object that already holds the old contents.
        newData.method_38308(data.comp_119(), data.comp_118());
        this.field_34560 = newData;
        // Setting a return value on a cancellable injection cancels the original onResize.
        cir.setReturnValue(newData.comp_119().method_12291(object));
    }
}
