/*
 * Injects at the head of MinecraftServer's method_3786 and fires BEFORE_CREATING_LEVELS with the
 * server's storage access, pack repository, registries and world data, read through shadowed
 * fields.
 */
package org.raldevex.wover.generator.mixin.lifecycle;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.raldevex.wover.events.api.WorldLifecycle;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {
    @Shadow @Final protected class_32.class_5143 field_23784;
    @Shadow @Final private class_3283 field_4595;
    @Shadow @Final private class_7780<class_7659> field_39440;
    @Shadow @Final protected class_5219 field_24372;

    @Inject(method = "method_3786", at = @At("HEAD"))
    private void wover_beforeCreatingLevels(CallbackInfo ci) {
        // Being at HEAD, every listener runs, in subscription order, before any of method_3786's
        // own code.
        WorldLifecycle.BEFORE_CREATING_LEVELS.emit(listener -> listener.beforeCreatingLevels(field_23784, field_4595, field_39440, field_24372));
    }
}
