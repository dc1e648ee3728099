/*
 * Once given a home position, the entity adds one unit of work progress to the altar there on each
 * server-side tick. It does nothing on the client, without a home, or when no altar stands at that
 * position.
 */
package qualera.ars_elemental.common.entity;

import qualera.ars_elemental.common.blocks.wraith_block.DisenchantingAltarTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class WraithEntity extends Entity {

    public final boolean tamed;
    private BlockPos home;

    public WraithEntity(Level level, boolean tamed) {
        super(level);
        this.tamed = tamed;
    }

    public void setHome(BlockPos home) {
        this.home = home;
    }

    @Override
    public void tick() {
        if (!level.isClientSide && home != null && level.getBlockEntity(home) instanceof DisenchantingAltarTile altar) altar.addWorkProgress(1);
    }
}
