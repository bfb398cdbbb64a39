/*
 * Immutable result that carries an int code, a success flag and an optional value of type T.
 */
package ru.telvolin.analytics.sdk2;

public final class Holder<T> {
    public final int code;
    public final boolean success;

    public final T value;

    public Holder(final int code, final boolean success) {
        super();
        this.code = code;
        this.success = success;
        // The two-argument constructor leaves value null, so getValue returns null for results
        // built without a value.
        this.value = null;
    }

    public Holder(final int code, final boolean success, final T value) {
        super();
        this.code = code;
        this.success = success;
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public final boolean isSuccess() {
        return this.success;
    }
}
