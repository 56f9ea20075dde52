// Stand-in for Forge's config spec: values with defaults and comments, kept in a TOML file.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file; a missing or invalid value is written back as its default, each with its comment. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            for (ConfigValue<?> value : values) {
                if (!value.valid.test(config.get(value.path))) config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                // Each value is read once per load here, whereas Forge also reloads a config whose
                // file changes.
                value.value = config.get(value.path);
            }
            config.save();
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        Object defaultValue;
        String comment;
        Predicate<Object> valid;
        Object value;

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, Boolean.class::isInstance);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }

        private <V extends ConfigValue<?>> V add(V value, String name, Object defaultValue, Predicate<Object> valid) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.comment = comment;
            value.valid = valid;
            comment = null;
            values.add(value);
            return value;
        }
    }
}
