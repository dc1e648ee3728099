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
        for (int d = -1; d <= 1; d += 2) for (BlockPos side : List.of(pos.offset(d, 0, 0), pos.offset(0, d, 0), pos.offset(0, 0, d)))
            if (level.getBlockEntity(side) instanceof ChestBlockEntity chest) inventories.add(chest.inventory);
        return inventories;
    }
}
