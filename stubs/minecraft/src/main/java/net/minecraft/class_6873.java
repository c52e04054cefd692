package net.minecraft;

// Stand-in for RandomSpreadType.
public enum class_6873 { field_36421 }
