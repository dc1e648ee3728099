package qualera.ars_elemental.common.blocks.wraith_block;

import qualera.ars_elemental.registry.ModTiles;

import com.hollingsworth.arsnouveau.common.block.tile.SummoningTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Placed unconverted; holds a DisenchantingAltarTile, which the level ticks on both sides.
 */
public class DisenchantingAltarBlock extends Block implements EntityBlock {

    public DisenchantingAltarBlock() {
        registerDefaultState(defaultBlockState().setValue(SummoningTile.CONVERTED, false));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return ModTiles.WRAITH_LECTERN_TILE.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return (tickLevel, pos, tickState, tile) -> ((DisenchantingAltarTile) tile).tick();
    }
}
