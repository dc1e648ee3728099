// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    T value;

    /**
     * Gives null before binding; NeoForge throws.
     */
    @Override public T get() { return value; }
}
