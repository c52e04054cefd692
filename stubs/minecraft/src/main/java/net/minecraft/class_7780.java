package net.minecraft;

// Stand-in for LayeredRegistryAccess: its composite access only.
public record class_7780<T>(class_5455 method_45926) { }
