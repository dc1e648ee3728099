// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    /**
     * Discards the spec; NeoForge registers it as a config.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {}
}
