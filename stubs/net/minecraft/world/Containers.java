// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /**
     * Spawns one copy; Minecraft splits stacks.
     */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) { level.addFreshEntity(new ItemEntity(level, x, y, z, stack.copy())); }
}
