// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
    private static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.maxStackSize(); }
    public boolean isEnchanted() { return !getEnchantments().isEmpty(); }
    public ItemEnchantments getEnchantments() { return getOrDefault(ENCHANTMENTS, ItemEnchantments.EMPTY); }
    public void setEnchantments(ItemEnchantments enchantments) { set(ENCHANTMENTS, enchantments); }
    public boolean isDamageableItem() { return !isEmpty() && item.maxDamage() > 0; }
    public int getMaxDamage() { return item.maxDamage(); }
    public int getDamageValue() { return getOrDefault(DAMAGE, 0); }

    public ItemStack copyWithCount(int newCount) { if (isEmpty()) return EMPTY; ItemStack copy = new ItemStack(item, newCount); copy.components.putAll(components); return copy; }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, count)); shrink(part.count); return part; }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return isEmpty() ? fallback : (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    public void enchant(Holder<Enchantment> enchantment, int level) { EnchantmentHelper.updateEnchantments(this, m -> m.upgrade(enchantment, level)); }

    /**
     * Damage is added straight, ignoring Unbreaking and creative players, unlike Minecraft.
     */
    public void hurtAndBreak(int amount, ServerLevel level, Player player, Consumer<Item> onBreak) {
        if (!isDamageableItem()) return;
        set(DAMAGE, getDamageValue() + amount);
        if (getDamageValue() >= getMaxDamage()) { onBreak.accept(item); shrink(1); }
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }

    /**
     * Stores the Item object and a component map copy, not Minecraft's encoded tag.
     */
    public CompoundTag saveOptional(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        if (!isEmpty()) { tag.put("id", item); tag.putInt("count", count); tag.put("components", Map.copyOf(components)); }
        return tag;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        if (!(tag.get("id") instanceof Item item)) return EMPTY;
        ItemStack stack = new ItemStack(item, tag.getInt("count"));
        stack.components.putAll((Map<DataComponentType<?>, ?>) tag.get("components"));
        return stack;
    }

    @Override
    public String toString() { return isEmpty() ? "empty" : count + " " + item.name() + (isEnchanted() ? " " + getEnchantments().levels() : "") + (getDamageValue() > 0 ? " damage " + getDamageValue() : ""); }
}
