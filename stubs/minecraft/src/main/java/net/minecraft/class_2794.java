package net.minecraft;

// Stand-in for ChunkGenerator.
public class class_2794 {
    private final class_1966 biomeSource;

    /**
     * Concrete here; the game's ChunkGenerator is abstract.
     */
    public class_2794(class_1966 biomeSource) { this.biomeSource = biomeSource; }

    public class_1966 method_12098() { return biomeSource; }
}
