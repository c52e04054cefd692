package net.minecraft;

// Stand-in for PresetEditor.
public interface class_5293 {
    class_437 createEditScreen(class_525 parent, class_7193 context);
}
