package net.minecraft;

import java.util.*;

// Stand-in for Palette; when full it asks its container to resize.
public final class class_2837<T> {
    /**
     * One list-backed class here; the game's Palette is an interface with several implementations.
     */
    private final List<T> values = new ArrayList<>();
    private final int bits;
    private final class_2841<T> container;

    class_2837(int bits, class_2841<T> container) { this.bits = bits; this.container = container; }

    public int method_12291(T value) {
        if (!values.contains(value) && values.size() < 1 << bits) values.add(value);
        return values.contains(value) ? values.indexOf(value) : container.onResize(bits + 1, value);
    }

    public T method_12288(int id) { return values.get(id); }
}
