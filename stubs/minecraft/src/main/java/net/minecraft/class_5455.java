package net.minecraft;

import java.util.*;

// Stand-in for RegistryAccess.
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455(class_2378<?>... registries) {
        Arrays.stream(registries).forEach(registry -> this.registries.put(registry.method_30517(), registry));
    }

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
        return Optional.ofNullable((class_2378<E>) registries.get(key));
    }
}
