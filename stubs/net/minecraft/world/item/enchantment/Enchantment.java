// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

public record Enchantment(int weight) {
    public int getWeight() { return weight; }
}
