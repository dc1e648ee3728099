// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantments;

public class RegistryAccess implements HolderLookup.Provider {
    /**
     * Only enchantments are registered here; Minecraft provides every registry.
     */
    private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(Registries.ENCHANTMENT, Enchantments.bootstrap(new Registry<>()));

    @SuppressWarnings("unchecked")
    public <T> Registry<T> registryOrThrow(ResourceKey<Registry<T>> key) { return (Registry<T>) Objects.requireNonNull(registries.get(key)); }
}
