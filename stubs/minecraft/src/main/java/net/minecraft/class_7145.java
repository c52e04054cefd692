package net.minecraft;

// Stand-in for WorldPreset.
public final class class_7145 { }
