// Stand-in for Ars Nouveau's SourceUtil.
package com.hollingsworth.arsnouveau.api.util;

import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class SourceUtil {
    public static boolean hasSourceNearby(BlockPos pos, Level level, int range, int source) { return jars(pos, level, range).stream().mapToInt(SourceJarTile::getSource).sum() >= source; }

    /**
     * Spawns no particles or projectiles here, unlike Ars Nouveau's version.
     */
    public static List<SourceJarTile> takeSourceMultipleWithParticles(BlockPos pos, Level level, int range, int source) {
        if (!hasSourceNearby(pos, level, range, source)) return null;
        List<SourceJarTile> jars = jars(pos, level, range);
        for (SourceJarTile jar : jars) {
            int taken = Math.min(source, jar.getSource());
            jar.removeSource(taken);
            source -= taken;
        }
        return jars;
    }

    private static List<SourceJarTile> jars(BlockPos pos, Level level, int range) {
        List<SourceJarTile> jars = new ArrayList<>();
        for (int x = -range; x <= range; x++) for (int y = -range; y <= range; y++) for (int z = -range; z <= range; z++)
            if (level.getBlockEntity(pos.offset(x, y, z)) instanceof SourceJarTile jar) jars.add(jar);
        return jars;
    }
}
