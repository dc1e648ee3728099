// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem {
    /**
     * Sets ENCHANTMENTS, not Minecraft's STORED_ENCHANTMENTS.
     */
    public static ItemStack createForEnchantment(EnchantmentInstance instance) { ItemStack book = new ItemStack(Items.ENCHANTED_BOOK); book.enchant(instance.enchantment(), instance.level()); return book; }
}
