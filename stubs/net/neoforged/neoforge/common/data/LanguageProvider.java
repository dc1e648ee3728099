// Stand-in for NeoForge's LanguageProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.*;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final Path file;

    protected LanguageProvider(PackOutput output, String modid, String locale) { file = output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"); }
    protected abstract void addTranslations();
    /**
     * A duplicate key silently overwrites here; NeoForge throws.
     */
    public void add(String key, String value) { data.put(key, value); }

    @Override
    public void run() throws IOException {
        addTranslations();
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(data));
    }
}
