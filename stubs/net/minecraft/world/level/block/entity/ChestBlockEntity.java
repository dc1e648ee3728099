// Stand-in for Minecraft's chest block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ChestBlockEntity extends BlockEntity {
    /**
     * Minecraft's chest keeps its items in a list, not this handler.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(27);

    public ChestBlockEntity(BlockPos pos) { super(null, pos, null); }
}
