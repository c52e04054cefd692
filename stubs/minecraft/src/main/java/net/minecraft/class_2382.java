package net.minecraft;

// Stand-in for Vec3i.
public final class class_2382 { }
