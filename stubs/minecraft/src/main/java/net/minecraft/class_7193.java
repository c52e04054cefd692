package net.minecraft;

// Stand-in for WorldCreationContext.
public record class_7193(class_7723 comp_1028, class_2378<class_7145> worldPresets) {
}
