// Stand-in for Create's Couple: a pair chosen by a boolean.
package com.simibubi.create.foundation.utility;

public class Couple<T> {
    private T first, second;

    public static <T> Couple<T> create(T first, T second) {
        Couple<T> couple = new Couple<>();
        couple.first = first;
        couple.second = second;
        return couple;
    }

    public T get(boolean first) {
        return first ? this.first : second;
    }

    public void set(boolean first, T value) {
        if (first)
            this.first = value;
        else
            second = value;
    }
}
