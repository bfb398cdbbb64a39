package ru.elsator;

/**
 * Wraps one string as a VastResponse, storing the value as given.
 */
public final class VastError implements VastResponse {
    public final String value;

    public VastError(String value) {
        this.value = value;
    }
}
