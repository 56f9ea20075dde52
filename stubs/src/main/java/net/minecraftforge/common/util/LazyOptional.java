// Stand-in for Forge's optional capability value.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) {
        this.value = value;
    }

    /**
     * Holds the value itself, with null meaning empty, whereas Forge's version takes a supplier.
     */
    public static <T> LazyOptional<T> of(T value) {
        return new LazyOptional<>(value);
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
