// Stand-in for NeoForge's ModConfigSpec, loading TOML files.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {

    public final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

    public void load(Path file) {
        // Only reads; NeoForge also creates or corrects the file on disk. A missing file here
        // gives every value its default.
        var config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        values.forEach((path, value) -> value.value = value.reader.apply(config.get(path)));
    }

    public static class Builder {

        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * Comments are dropped; NeoForge writes them into the file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>();
            value.reader = loaded -> loaded instanceof List<?> list ? list.stream().filter(elementValidator).toList() : defaultValue;
            value.value = defaultValue;
            spec.values.put(path, value);
            return value;
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {

        private Function<Object, Object> reader;
        private Object value;

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) value;
        }
    }
}
