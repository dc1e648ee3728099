// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<Runnable> binders = new ArrayList<>();

    public static <T> DeferredRegister<T> create(ResourceKey<Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(); }
    /**
     * Runs every supplier at once; NeoForge defers them to the registry event.
     */
    public void register(IEventBus bus) { binders.forEach(Runnable::run); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        binders.add(() -> holder.value = supplier.get());
        return holder;
    }
}
