// Stand-in for Ars Nouveau's BlockUtil.
package com.hollingsworth.arsnouveau.api.util;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.neoforged.neoforge.items.IItemHandler;

public class BlockUtil {
    public static List<IItemHandler> getAdjacentInventories(Level level, BlockPos pos) {
        List<IItemHandler> inventories = new ArrayList<>();
        for (BlockPos side : List.of(pos.offset(0, -1, 0), pos.above(), pos.offset(0, 0, -1), pos.offset(0, 0, 1), pos.offset(-1, 0, 0), pos.offset(1, 0, 0)))
            if (level.getBlockEntity(side) instanceof ChestBlockEntity chest) inventories.add(chest.inventory);
        return inventories;
    }
}
