package net.minecraft;

import java.nio.file.Path;
import java.util.*;

// Stand-in for WorldCreationUiState, with its WorldTypeEntry (class_8101).
public class class_8100 {
    private final List<class_8101> field_42221 = new ArrayList<>();
    private final class_7193 settings;
    private class_8101 worldType;

    /**
     * Ignores the path, preset and seed and always picks the first listed world type, where the
     * game picks the given preset.
     */
    public class_8100(Path savesDirectory, class_7193 settings, Optional<class_5321<class_7145>> preset, OptionalLong seed) {
        this.settings = settings;
        settings.worldPresets().method_40270().forEach(holder -> field_42221.add(new class_8101(holder)));
        worldType = field_42221.get(0);
    }

    public class_8101 method_48730() { return worldType; }
    public void method_48705(class_8101 worldType) { this.worldType = worldType; }
    public class_7193 method_48728() { return settings; }

    public class_5293 getPresetEditor() { return null; } // the game's editors are for presets this one lacks

    public record class_8101(class_6880<class_7145> comp_1238) { }
}
