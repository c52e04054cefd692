package net.minecraft;

// Stand-in for BitStorage.
public final class class_6490 {
    final int[] ids;

    class_6490(int size) { ids = new int[size]; }
}
