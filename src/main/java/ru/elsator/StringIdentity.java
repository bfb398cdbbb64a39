package ru.elsator;

/**
 * Wraps one string as an Identity2, storing the value as given.
 */
public final class StringIdentity implements Identity2 {
    public final String value;

    public StringIdentity(String value) {
        this.value = value;
    }
}
