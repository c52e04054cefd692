package net.minecraft;

// Stand-in for BiomeTags.
public final class class_6908 {
    public static final class_6862<class_1959> field_36518 = class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("minecraft", "is_nether"));
}
