/*
 * Wires the mod into the loader: the constructor attaches the block, data component and block
 * entity deferred registers to the mod bus, then registers the common config spec with the
 * container.
 */
package com.qualera.sauce;

import qualera.ars_elemental.ConfigHandler;
import qualera.ars_elemental.registry.ModRegistry;
import qualera.ars_elemental.registry.ModTiles;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("sauce")
public class Sauce {

    public Sauce(IEventBus modBus, ModContainer container) {
        ModRegistry.BLOCKS.register(modBus);
        ModRegistry.DATA_COMPONENTS.register(modBus);
        ModTiles.TILES.register(modBus);
        container.registerConfig(ModConfig.Type.COMMON, ConfigHandler.COMMON_SPEC);
    }
}
