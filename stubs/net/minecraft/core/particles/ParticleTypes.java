// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public record SimpleParticleType(String name) implements ParticleOptions {}

    public static final SimpleParticleType ENCHANT = new SimpleParticleType("enchant"), SMOKE = new SimpleParticleType("smoke"),
            LARGE_SMOKE = new SimpleParticleType("large_smoke"), WITCH = new SimpleParticleType("witch"), FLAME = new SimpleParticleType("flame"),
            SOUL = new SimpleParticleType("soul"), POOF = new SimpleParticleType("poof");
}
