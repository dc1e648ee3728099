// Stand-in for NeoForge's ItemHandlerHelper.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * A null inventory throws in this stub, whereas NeoForge returns the stack unchanged.
     */
    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2; pass++) for (int i = 0; i < inventory.getSlots() && !stack.isEmpty(); i++) {
            ItemStack inSlot = inventory.getStackInSlot(i);
            if (pass == 1 ? inSlot.isEmpty() : !inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, stack)) stack = inventory.insertItem(i, stack, simulate);
        }
        return stack;
    }
}
