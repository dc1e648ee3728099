// Stand-in for Ars Nouveau's source jar block entity.
package com.hollingsworth.arsnouveau.common.block.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SourceJarTile extends BlockEntity {
    private int source;

    public SourceJarTile(BlockPos pos, int source) { super(null, pos, null); this.source = source; }
    public int getSource() { return source; }
    public void removeSource(int amount) { source -= amount; }
}
