/*
 * Registers a mod-bus listener that, during data generation, saves the lookup provider and pack
 * output in static fields and adds an English language provider to the generator.
 */
package com.qualera.sauce.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "sauce", bus = EventBusSubscriber.Bus.MOD)
public class Setup {

    /**
     * Null until gatherData runs; each gather event overwrites both fields.
     */
    public static CompletableFuture<HolderLookup.Provider> provider;
    public static PackOutput output;

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {

        DataGenerator gen = event.getGenerator();
        provider = event.getLookupProvider();
        output = gen.getPackOutput();

        SauceLangProvider langProvider = new SauceLangProvider(output, "sauce", "en_us");

        // The language provider runs only when client data is included.
        gen.addProvider(event.includeClient(), langProvider);

    }

}
