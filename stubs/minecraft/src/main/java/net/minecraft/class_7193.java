package net.minecraft;

// Stand-in for WorldCreationContext: the selected dimensions and the world presets.
public record class_7193(class_7723 comp_1028, class_2378<class_7145> worldPresets) {
}
