package net.minecraft;

// Stand-in for StructureSet.
public record class_7059(class_6874 placement) {
    public class_6874 comp_511() { return placement; }
}
