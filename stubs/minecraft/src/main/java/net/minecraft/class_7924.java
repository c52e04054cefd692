package net.minecraft;

// Stand-in for Registries.
public final class class_7924 {
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(class_2960.method_60655("minecraft", "worldgen/biome"));
    public static final class_5321<class_2378<class_7059>> field_41248 = class_5321.method_29180(class_2960.method_60655("minecraft", "worldgen/structure_set"));
}
