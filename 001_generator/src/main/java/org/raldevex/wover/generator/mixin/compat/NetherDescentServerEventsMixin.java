/*
 * Mixin into an external event handler class named by string. `@Pseudo` lets it apply only when
 * that class is present. With `require = 0`, a missing injection target does not fail startup. It
 * rewrites the result of the first `isModLoaded` call inside `onPlayerJoin` so the result is also
 * true whenever the built-in compatibility is active.
 */
package org.raldevex.wover.generator.mixin.compat;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import org.raldevex.wover.generator.impl.compat.NetherDescentCompat;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

@Pseudo
@Mixin(targets = "net.potionstudios.netherdescent.event.ServerEventsHandler", remap = false)
public abstract class NetherDescentServerEventsMixin {
    @ModifyExpressionValue(
            method = "onPlayerJoin",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/potionstudios/netherdescent/PlatformHandler;isModLoaded(Ljava/lang/String;)Z",
                    ordinal = 0,
                    remap = false
            ),
            require = 0
    )
    private static boolean wover$recognizeNativeCompatibility(boolean original) {
        // The original result is kept when true, so this can only turn a false into true, never
        // the reverse.
        return original || NetherDescentCompat.isActive();
    }
}
