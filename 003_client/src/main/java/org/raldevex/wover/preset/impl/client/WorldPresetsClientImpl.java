/*
 * Maps world preset keys to customize editors; getSetupScreenForPreset looks up the holder's key
 * and gives null when the holder has no key or no editor was registered for it.
 */
package org.raldevex.wover.preset.impl.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.*;

public final class WorldPresetsClientImpl {
    private static final Map<class_5321<class_7145>, class_5293> EDITORS = new ConcurrentHashMap<>();

    public static void registerCustomizeUI(class_5321<class_7145> preset, class_5293 editor) {
        EDITORS.put(preset, editor);
    }

    public static class_5293 getSetupScreenForPreset(class_6880<class_7145> preset) {
        return preset.method_40230().map(EDITORS::get).orElse(null);
    }
}
