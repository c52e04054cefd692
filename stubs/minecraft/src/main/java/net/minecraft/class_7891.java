package net.minecraft;

// Stand-in for BootstrapContext.
public interface class_7891<T> {
    class_6880<T> method_46838(class_5321<T> key, T value);
}
