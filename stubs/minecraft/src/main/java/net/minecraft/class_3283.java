package net.minecraft;

// Stand-in for PackRepository.
public final class class_3283 { }
