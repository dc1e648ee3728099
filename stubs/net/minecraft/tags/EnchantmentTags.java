// Stand-in for Minecraft's EnchantmentTags.
package net.minecraft.tags;

import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentTags {
    public static final TagKey<Enchantment> TREASURE = new TagKey<>("treasure"), CURSE = new TagKey<>("curse");
}
