package net.minecraft;

// Stand-in for PalettedContainer and its Data (class_6561); bits 1 to 4 share a configuration, as in the game.
public class class_2841<T> {
    private final int size;
    private volatile class_6561<T> field_34560;

    public class_2841(int size, int bits, T fill) {
        this.size = size;
        field_34560 = method_38297(null, bits);
        field_34560.comp_119.method_12291(fill);
    }

    private class_6561<T> method_38297(class_6561<T> data, int bits) {
        int configuration = Math.max(bits, 4);
        // The palette gets the requested bits, not the shared 4 the game's configuration uses, so
        // a full small palette resizes again through the reused data.
        return data != null && data.configuration == configuration ? data : new class_6561<>(configuration, new int[size], new class_2837<>(bits, this));
    }

    public int onResize(int bits, T value) {
        class_6561<T> old = field_34560, data = method_38297(old, bits);
        data.method_38308(old.comp_119, old.comp_118);
        field_34560 = data;
        return data.comp_119.method_12291(value);
    }

    public T get(int index) { return field_34560.comp_119.method_12288(field_34560.comp_118[index]); }

    public void set(int index, T value) {
        int id = field_34560.comp_119.method_12291(value);
        field_34560.comp_118[index] = id;
    }

    public record class_6561<T>(int configuration, int[] comp_118, class_2837<T> comp_119) {
        public void method_38308(class_2837<T> palette, int[] storage) {
            for (int i = 0; i < storage.length; i++) {
                comp_118[i] = comp_119.method_12291(palette.method_12288(storage[i]));
            }
        }
    }
}
