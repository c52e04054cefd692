/*
 * Callback through which a listener registers entries into a registry being bootstrapped.
 */
package org.raldevex.wover.events.api.types;

import net.minecraft.class_7891;

@FunctionalInterface
public interface OnBootstrapRegistry<T> {
    void bootstrap(class_7891<T> context);
}
