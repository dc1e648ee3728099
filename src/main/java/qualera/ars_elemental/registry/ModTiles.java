/*
 * Registers the altar's block entity type under the name wraith_lectern, built from the tile
 * constructor and valid only for the altar block.
 */
package qualera.ars_elemental.registry;

import qualera.ars_elemental.common.blocks.wraith_block.DisenchantingAltarTile;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTiles {

    public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ModRegistry.MODID);

    /**
     * The supplier delays DISENCHANTING_ALTAR.get() until registration, after the block exists.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DisenchantingAltarTile>> WRAITH_LECTERN_TILE = TILES.register("wraith_lectern",
            () -> new BlockEntityType<>(DisenchantingAltarTile::new, ModRegistry.DISENCHANTING_ALTAR.get()));
}
