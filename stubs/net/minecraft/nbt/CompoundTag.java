// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public int getInt(String key) { return get(key) instanceof Integer i ? i : 0; }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
