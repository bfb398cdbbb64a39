/*
 * Generic single-method mapping from a value of type T to a result R.
 */
package ru.torbetra.etrains.compat;

public interface Function<T, R> {
    R accept(T value);
}
