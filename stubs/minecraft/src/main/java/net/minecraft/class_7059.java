package net.minecraft;

// Stand-in for StructureSet.
public final class class_7059 {
    private final class_6874 placement;

    public class_7059(class_6874 placement) { this.placement = placement; }

    public class_6874 comp_511() { return placement; }
}
