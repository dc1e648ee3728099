// Stand-in for Ars Nouveau's ParticleColor.
package com.hollingsworth.arsnouveau.client.particle;

public record ParticleColor(int red, int green, int blue) {}
