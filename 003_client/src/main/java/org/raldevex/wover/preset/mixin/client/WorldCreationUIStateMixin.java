/*
 * Client-only mixin into class_8100 that adds two behaviours. After construction it selects the
 * entry of field_42221 whose comp_1238 key equals the optional preset key given to the
 * constructor. At the head of getPresetEditor it tries to supply an editor: first from
 * WorldPresetsClientImpl for the selected entry, then, failing that, by reflectively building a
 * WorldSetupScreen when a dimension's generator looks configurable.
 */
package org.raldevex.wover.preset.mixin.client;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5293;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7145;
import net.minecraft.class_7193;
import net.minecraft.class_8100;

import org.raldevex.wover.preset.impl.client.WorldPresetsClientImpl;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_8100.class)
public abstract class WorldCreationUIStateMixin {
    
    @Shadow
    @Final
    private List<class_8100.class_8101> field_42221;

    @Shadow public abstract class_8100.class_8101 method_48730();
    @Shadow public abstract void method_48705(class_8100.class_8101 preset);
    @Shadow public abstract class_7193 method_48728();

    /**
     * Runs after the constructor body; an empty preset or no matching entry leaves the current
     * selection unchanged.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void wover_updateDimensions(Path tempDataPackDir, class_7193 dataConfiguration, Optional<class_5321<class_7145>> preset, OptionalLong seed, CallbackInfo ci) {
        // Entries with a null comp_1238 or an empty method_40230 key are dropped before comparing;
        // if several match, findAny may return any one.
        preset.flatMap(worldPresetResourceKey -> this.field_42221.stream().filter(p -> p.comp_1238() != null).filter( p -> p.comp_1238().method_40230().isPresent() ).filter(p -> p.comp_1238().method_40230().orElseThrow().equals(worldPresetResourceKey)).findAny())
                .ifPresent(this::method_48705);
    }

    /**
     * Cancellable at HEAD: setting a return value skips the original method, while leaving it
     * unset lets the original run.
     */
    @Inject(method = "getPresetEditor", at = @At("HEAD"), cancellable = true)
    private void wover_getPresetEditor(CallbackInfoReturnable<class_5293> cir) {
        class_5293 editor = null;
        
        if (method_48730() != null && method_48730().comp_1238() != null) {
            editor = WorldPresetsClientImpl.getSetupScreenForPreset(method_48730().comp_1238());
        }
        
        System.out.println("[WOVER_DEBUG] editor from preset: " + (editor != null));

        if (editor == null) {
            // Fall back to the generic setup screen if any dimension uses a configurable generator or biome source
            class_7193 ctx = method_48728();
            if (ctx != null && ctx.comp_1028() != null) {
                 for (class_5363 dim : ctx.comp_1028().comp_1014().values()) {
                    boolean found = false;
                    // Any exception here, such as a null generator, just marks this dimension as
                    // not found.
                    try {
                        // Plain substring tests on class names, so a class named, say,
                        // WoverChunkGenerator matches.
                        if (dim.comp_1013().getClass().getName().contains("ConfiguredChunkGenerator") ||
                            dim.comp_1013().getClass().getName().contains("Wover")) {
                            found = true;
                        } else if (dim.comp_1013().method_12098().getClass().getName().contains("BiomeSourceWithConfigScreen") ||
                                   dim.comp_1013().method_12098().getClass().getName().contains("Wover")) {
                            found = true;
                        }
                    } catch (Exception ignored) {}

                    if (found) {
                        try {
                            // Loaded by name, so there is no compile-time dependency; if loading
                            // or construction throws, the trace is printed and the loop moves on
                            // to the next dimension.
                            Class<?> clazz = Class.forName("org.raldevex.wover.generator.impl.client.WorldSetupScreen");
                            editor = (class_5293) clazz.getDeclaredConstructor().newInstance();
                            break; 
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // A null editor falls through to the original method.
        if (editor != null) {
            cir.setReturnValue(editor);
        }
    }
}
