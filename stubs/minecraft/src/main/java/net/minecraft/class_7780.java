package net.minecraft;

// Stand-in for LayeredRegistryAccess.
public class class_7780<T> {
    private final class_5455 compositeAccess;

    public class_7780(class_5455 compositeAccess) { this.compositeAccess = compositeAccess; }

    public class_5455 method_45926() { return compositeAccess; }
}
