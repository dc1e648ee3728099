// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Block block, Map<BooleanProperty, Boolean> values) {
    public Block getBlock() { return block; }
    /**
     * A property the state lacks gives null here, where Minecraft throws.
     */
    public Boolean getValue(BooleanProperty property) { return values.get(property); }

    public BlockState setValue(BooleanProperty property, Boolean value) { Map<BooleanProperty, Boolean> changed = new HashMap<>(values); changed.put(property, value); return new BlockState(block, changed); }
}
