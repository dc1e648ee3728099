/*
 * The altar block starts with CONVERTED set to false and makes its block entity from the type
 * registered in ModTiles. It gives every such entity a ticker that calls that entity's own tick
 * method.
 */
package qualera.ars_elemental.common.blocks.wraith_block;

import qualera.ars_elemental.registry.ModTiles;

import com.hollingsworth.arsnouveau.common.block.tile.SummoningTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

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
        // The cast assumes the entity here is always a DisenchantingAltarTile; the level,
        // position, state and requested type passed in are all ignored.
        return (tickLevel, pos, tickState, tile) -> ((DisenchantingAltarTile) tile).tick();
    }
}
