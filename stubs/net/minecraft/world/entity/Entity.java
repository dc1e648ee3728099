// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    protected final Level level;
    public double x, y, z;

    public Entity(Level level) { this.level = level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void tick() {}
}
