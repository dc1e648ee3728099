// Stand-in for Ars Nouveau's GlowParticleData.
package com.hollingsworth.arsnouveau.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public record GlowParticleData(ParticleColor color, float size, float alpha, int age) implements ParticleOptions {
    public static ParticleOptions createData(ParticleColor color, float size, float alpha, int age) { return new GlowParticleData(color, size, alpha, age); }
}
