package net.minecraft;

// Stand-in for Biomes.
public final class class_1972 {
    /**
     * Only five biome keys here; the game's Biomes declares every vanilla biome.
     */
    public static final class_5321<class_1959> field_9411 = key("the_end");
    public static final class_5321<class_1959> field_9442 = key("end_highlands");
    public static final class_5321<class_1959> field_9447 = key("end_midlands");
    public static final class_5321<class_1959> field_9465 = key("end_barrens");
    public static final class_5321<class_1959> field_9457 = key("small_end_islands");

    private static class_5321<class_1959> key(String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
    }
}
