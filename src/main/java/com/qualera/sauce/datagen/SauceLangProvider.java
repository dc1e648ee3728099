package com.qualera.sauce.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class SauceLangProvider extends LanguageProvider {

    public SauceLangProvider(PackOutput output, String modid, String locale) {
        super(output, modid, locale);
    }

    @Override
    protected void addTranslations() {
        // The one argument is the success chance as a percentage.
        add("tooltip.ars_elemental.soul_extraction", "Soul extraction success: %s%%");
    }
}
