// Stand-in for NeoForge's ItemStackHandler.
package net.neoforged.neoforge.items;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike NeoForge, changes here call no onContentsChanged hook and insertion caps at the item's
 * max stack size with no slot limit.
 */
public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.EMPTY); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(stack, existing)) return stack;
        int moved = Math.max(0, Math.min(stack.getMaxStackSize() - existing.getCount(), stack.getCount()));
        if (!simulate && moved > 0) stacks[slot] = stack.copyWithCount(existing.getCount() + moved);
        return stack.copyWithCount(stack.getCount() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks[slot];
        int taken = Math.min(amount, existing.getCount());
        if (!simulate) stacks[slot] = existing.copyWithCount(existing.getCount() - taken);
        return existing.copyWithCount(taken);
    }

    /**
     * NeoForge's handler does not override toString.
     */
    @Override public String toString() { return Arrays.stream(stacks).filter(s -> !s.isEmpty()).toList().toString(); }
}
