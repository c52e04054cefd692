package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

// Stand-in for Holder.
public class class_6880<T> {
    private final class_5321<T> key;
    /**
     * Empty by default, where the game's reference holder throws while its tags are unbound.
     */
    Set<class_6862<T>> tags = Set.of();

    class_6880(class_5321<T> key) { this.key = key; }

    public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }
    public Stream<class_6862<T>> method_40228() { return tags.stream(); }
}
