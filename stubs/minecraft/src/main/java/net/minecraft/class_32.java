package net.minecraft;

// Stand-in for LevelStorageSource, with its LevelStorageAccess (class_5143).
public final class class_32 {
    public static final class class_5143 { }
}
