// Stand-in for Ars Nouveau's SummoningTile.
package com.hollingsworth.arsnouveau.common.block.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class SummoningTile extends BlockEntity {
    public static final BooleanProperty CONVERTED = new BooleanProperty("converted");
    public int tickCounter;
    public boolean converted, isOff;

    public SummoningTile(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public void tick() { if (!level.isClientSide && !converted) convertedEffect(); }
    public void convertedEffect() { tickCounter++; }
    public void updateBlock() { setChanged(); }
}
