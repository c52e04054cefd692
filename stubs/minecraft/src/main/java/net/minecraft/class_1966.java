package net.minecraft;

// Stand-in for BiomeSource.
public class class_1966 { }
