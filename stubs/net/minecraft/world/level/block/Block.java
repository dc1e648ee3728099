// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft, this default state carries no property values.
 */
public class Block {
    private BlockState defaultState = new BlockState(this, Map.of());

    protected void registerDefaultState(BlockState state) { defaultState = state; }
    public BlockState defaultBlockState() { return defaultState; }
}
