// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final String id;
    T value;

    DeferredHolder(String id) { this.id = id; }
    @Override public T get() { return Objects.requireNonNull(value, id); }
}
