// Stand-in for Ars Nouveau's ItemsRegistry.
package com.hollingsworth.arsnouveau.setup.registry;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class ItemsRegistry {
    private static final Item GEM = new Item("greater_experience_gem", 64, 0);
    public static final Supplier<Item> GREATER_EXPERIENCE_GEM = () -> GEM;
}
