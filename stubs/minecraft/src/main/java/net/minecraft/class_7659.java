package net.minecraft;

// Stand-in for RegistryLayer.
public enum class_7659 { }
