// Stands in for NeoForge's LanguageProvider: writes assets/<modid>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.GsonBuilder;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final Path file;

    protected LanguageProvider(PackOutput output, String modid, String locale) { file = output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"); }
    protected abstract void addTranslations();
    public void add(String key, String value) { data.put(key, value); }

    @Override
    public CompletableFuture<?> run() {
        addTranslations();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(data));
            return CompletableFuture.completedFuture(null);
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
