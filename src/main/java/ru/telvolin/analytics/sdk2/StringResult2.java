/*
 * Holds a nullable string and its timestamp; compute returns the string.
 */
package ru.telvolin.analytics.sdk2;

public final class StringResult2 extends NullableValue {
    /**
     * Always true; the class has no accessor for it.
     */
    public final boolean enabled = true;
    public final String name;
    public final long timestamp;

    public StringResult2(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        return this.name;
    }
}
