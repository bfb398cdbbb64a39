/*
 * Produces ValidateIdentitiesErrorMapper objects for Dagger, each built around a RetryTimeMapper
 * taken from a stored provider.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class ValidateIdentitiesErrorMapper_Factory implements Factory<ValidateIdentitiesErrorMapper> {
    /**
     * Held as a provider rather than a value, so the RetryTimeMapper is looked up on each get()
     * and not once when the factory is built.
     */
    private final Provider<RetryTimeMapper> retryTimeMapperProvider;

    public ValidateIdentitiesErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapper) {
        this.retryTimeMapperProvider = retryTimeMapper;
    }

    @Override
    public ValidateIdentitiesErrorMapper get() {
        return newInstance(this.retryTimeMapperProvider.get());
    }

    /**
     * This factory needs an argument, so create() returns a new factory each time instead of a
     * shared instance.
     */
    public static ValidateIdentitiesErrorMapper_Factory create(Provider<RetryTimeMapper> retryTimeMapper) {
        return new ValidateIdentitiesErrorMapper_Factory(retryTimeMapper);
    }

    public static ValidateIdentitiesErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
        return new ValidateIdentitiesErrorMapper(retryTimeMapper);
    }
}
