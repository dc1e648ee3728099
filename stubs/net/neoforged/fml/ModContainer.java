// Stands in for NeoForge's ModContainer: takes the mod's configs and loads them with their defaults.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { spec.acceptConfig(); }
}
