package net.minecraft;

import java.util.Optional;

// Stand-in for StructurePlacement, with FrequencyReductionMethod (class_7154) and ExclusionZone (class_7152).
public abstract class class_6874 {
    private final class_2382 locateOffset;
    private final class_7154 frequencyReductionMethod;
    private final float frequency;
    private final int salt;
    private final Optional<class_7152> exclusionZone;

    protected class_6874(class_2382 locateOffset, class_7154 frequencyReductionMethod, float frequency, int salt, Optional<class_7152> exclusionZone) {
        this.locateOffset = locateOffset;
        this.frequencyReductionMethod = frequencyReductionMethod;
        this.frequency = frequency;
        this.salt = salt;
        this.exclusionZone = exclusionZone;
    }

    /**
     * Has one constant, where the game defines four frequency reduction methods.
     */
    public enum class_7154 { field_37782 }
    public static final class class_7152 { }
}
