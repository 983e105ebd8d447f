// Stand-in for Create's Couple: a pair chosen by a boolean.
package com.simibubi.create.foundation.utility;

import java.util.Arrays;
import java.util.List;

public class Couple<T> {
    private final List<T> pair;

    private Couple(List<T> pair) {
        this.pair = pair;
    }

    public static <T> Couple<T> create(T first, T second) {
        return new Couple<>(Arrays.asList(first, second));
    }

    public T get(boolean first) {
        return pair.get(first ? 0 : 1);
    }

    public void set(boolean first, T value) {
        pair.set(first ? 0 : 1, value);
    }
}
