// Stands in for Minecraft's Item: its name, stack size and durability.
package net.minecraft.world.item;

public record Item(String name, int maxStackSize, int maxDamage) {
}
