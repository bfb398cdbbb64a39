package ru.telvolin.analytics.sdk2;

/**
 * Read-only view of a layer's identity: id, name and type.
 */
public interface IdentityProvider {
    /**
     * The id is a boxed Long, so it may be null.
     */
    Long getId();

    String getName();

    FpTests getType();
}
