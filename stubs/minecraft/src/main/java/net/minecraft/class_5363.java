package net.minecraft;

// Stand-in for LevelStem.
public record class_5363(class_2794 comp_1013) {
}
