// Stand-in for Ars Nouveau's EntityFollowProjectile.
package com.hollingsworth.arsnouveau.common.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityFollowProjectile extends Entity {
    /**
     * Ignores target and colours, unlike Ars Nouveau's.
     */
    public EntityFollowProjectile(Level level, BlockPos from, BlockPos to, int red, int green, int blue) { super(level); setPos(from.getX() + 0.5, from.getY() + 0.5, from.getZ() + 0.5); }
}
