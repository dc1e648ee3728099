// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    public boolean isEmpty() { return levels.isEmpty(); }
    public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
    public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }

    public static class Mutable {
        private final Map<Holder<Enchantment>, Integer> levels;

        public Mutable(ItemEnchantments enchantments) { levels = new LinkedHashMap<>(enchantments.levels); }
        /**
         * No 255 level cap here, unlike Minecraft.
         */
        public void upgrade(Holder<Enchantment> enchantment, int level) { if (level > 0) levels.merge(enchantment, level, Math::max); }
        public void removeIf(Predicate<Holder<Enchantment>> predicate) { levels.keySet().removeIf(predicate); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(levels); }
    }
}
