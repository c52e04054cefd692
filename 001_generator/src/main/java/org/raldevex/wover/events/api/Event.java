/*
 * Keeps subscribers in order and emit hands each to the call; a subscriber added mid-emit is kept
 * but missed by that emit.
 */
package org.raldevex.wover.events.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class Event<T> {
    private final List<T> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(T subscriber) {
        subscribers.add(subscriber);
    }

    public void emit(Consumer<T> call) {
        subscribers.forEach(call);
    }
}
