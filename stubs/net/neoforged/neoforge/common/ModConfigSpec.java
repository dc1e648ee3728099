// Stands in for NeoForge's ModConfigSpec: config values that can be read once their spec is loaded.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    private boolean loaded;

    public void acceptConfig() { loaded = true; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(spec, defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(spec, defaultValue); }
        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ModConfigSpec spec;
        private T value;

        ConfigValue(ModConfigSpec spec, T defaultValue) {
            this.spec = spec;
            value = defaultValue;
        }

        public T get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ModConfigSpec spec, int defaultValue) { super(spec, defaultValue); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ModConfigSpec spec, double defaultValue) { super(spec, defaultValue); }
    }
}
