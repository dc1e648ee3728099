// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final Map<String, Holder<T>> byId = new LinkedHashMap<>();

    @SafeVarargs
    public final void register(ResourceKey<T> key, T value, TagKey<T>... tags) { byId.put(key.location(), new Holder<>(key.location(), value, Set.of(tags))); }
    /**
     * Unknown keys throw NullPointerException here; Minecraft throws IllegalStateException.
     */
    public Holder<T> getHolderOrThrow(ResourceKey<T> key) { return Objects.requireNonNull(byId.get(key.location())); }
    public List<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return byId.values().stream().filter(h -> h.is(tag)).toList(); }
}
