// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Ignores stored book enchantments, unlike Minecraft.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.getEnchantments(); }

    public static void updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> updater) {
        var mutable = new ItemEnchantments.Mutable(stack.getEnchantments());
        updater.accept(mutable);
        stack.setEnchantments(mutable.toImmutable());
    }
}
