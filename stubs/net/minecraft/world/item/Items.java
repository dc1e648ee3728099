// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item BOOK = new Item("book", 64, 0);
    public static final Item ENCHANTED_BOOK = new Item("enchanted_book", 1, 0);
    public static final Item DIAMOND_PICKAXE = new Item("diamond_pickaxe", 1, 1561);
}
