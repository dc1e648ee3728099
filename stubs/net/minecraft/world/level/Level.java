// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide;
    public final RandomSource random;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(boolean isClientSide, long seed) { this.isClientSide = isClientSide; random = new RandomSource(seed); }
    /**
     * Unset positions give null, not Minecraft's air state.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        // An old block entity stays when the new block has none; Minecraft removes it.
        if (be != null && old.getBlock() == state.getBlock()) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block) setBlockEntity(block.newBlockEntity(pos, state));
    }

    public void setBlockEntity(BlockEntity be) { be.setLevel(this); blockEntities.put(be.getBlockPos(), be); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

    @SuppressWarnings("unchecked")
    public void tick() {
        // Block entities tick before entities here; Minecraft's server level ticks entities first.
        for (BlockEntity be : List.copyOf(blockEntities.values()))
            if (be.getBlockState() != null && be.getBlockState().getBlock() instanceof EntityBlock block) {
                BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, be.getBlockState(), (BlockEntityType<BlockEntity>) be.getType());
                if (ticker != null) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
            }
        List.copyOf(entities).forEach(Entity::tick);
    }
}
