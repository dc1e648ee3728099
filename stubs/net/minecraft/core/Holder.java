// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record Holder<T>(String id, T value, Set<TagKey<T>> tags) {
    public boolean is(TagKey<T> tag) { return tags.contains(tag); }
    @Override public String toString() { return id; }
}
