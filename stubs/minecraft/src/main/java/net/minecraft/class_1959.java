package net.minecraft;

// Stand-in for Biome.
public final class class_1959 { }
