package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

// Stand-in for Registry; as in the game, binding tags replaces every holder's tags.
public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_5321<T>, T> values = new LinkedHashMap<>();
    private final Map<class_5321<T>, class_6880<T>> holders = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }

    public class_6880<T> method_10272(class_5321<T> key, T value) {
        // Registering a key again just replaces its value; the game's MappedRegistry throws on a
        // duplicate key and once it is frozen.
        values.put(key, value);
        return holders.computeIfAbsent(key, class_6880::new);
    }

    public boolean method_10250(class_2960 id) { return values.keySet().stream().anyMatch(key -> key.method_29177().equals(id)); }
    public boolean method_35842(class_5321<T> key) { return values.containsKey(key); }
    public class_6880<T> method_40290(class_5321<T> key) { return Optional.ofNullable(holders.get(key)).orElseThrow(); }
    public Set<Map.Entry<class_5321<T>, T>> method_29722() { return Collections.unmodifiableSet(values.entrySet()); }
    public Stream<class_6880<T>> method_40270() { return holders.values().stream(); }

    public void method_40257(Map<class_6862<T>, List<class_6880<T>>> tags) {
        holders.values().forEach(holder -> holder.tags = new HashSet<>());
        tags.forEach((tag, tagged) -> tagged.forEach(holder -> holder.tags.add(tag)));
    }
}
