/*
 * Holds the deferred registers for blocks and data component types under the sauce namespace, plus
 * the two entries made through them: the altar block and an Integer component for soul fractures.
 */
package qualera.ars_elemental.registry;

import qualera.ars_elemental.common.blocks.wraith_block.DisenchantingAltarBlock;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRegistry {

    public static final String MODID = "sauce";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, MODID);
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MODID);

    /**
     * get() on a holder works only after Sauce has attached its register to the mod bus and
     * registration has run.
     */
    public static final DeferredHolder<Block, DisenchantingAltarBlock> DISENCHANTING_ALTAR = BLOCKS.register("disenchanting_altar", DisenchantingAltarBlock::new);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> SOUL_FRACTURES = DATA_COMPONENTS.register("soul_fractures", DataComponentType::new);
}
