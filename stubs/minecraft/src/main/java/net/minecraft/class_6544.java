package net.minecraft;

// Stand-in for Climate, with its ParameterPoint (class_4762).
public final class class_6544 {
    /**
     * Stores the raw floats, where the game quantizes each value to a long.
     */
    public static class_4762 method_38117(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
        return new class_4762(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    public record class_4762(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
    }
}
