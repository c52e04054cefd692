package net.minecraft;

// Stand-in for WorldData.
public interface class_5219 { }
