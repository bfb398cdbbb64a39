/*
 * Produces ValidateTokensErrorMapper objects for Dagger. Each one is given the RetryTimeMapper
 * that the stored provider yields at call time.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class ValidateTokensErrorMapper_Factory implements Factory<ValidateTokensErrorMapper> {
    private final Provider<RetryTimeMapper> retryTimeMapperProvider;

    public ValidateTokensErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapper) {
        this.retryTimeMapperProvider = retryTimeMapper;
    }

    @Override
    public ValidateTokensErrorMapper get() {
        // The provider is queried on every get(). Repeated calls may therefore share one
        // RetryTimeMapper or receive separate ones, depending on how the provider is bound.
        return newInstance(this.retryTimeMapperProvider.get());
    }

    public static ValidateTokensErrorMapper_Factory create(Provider<RetryTimeMapper> retryTimeMapper) {
        return new ValidateTokensErrorMapper_Factory(retryTimeMapper);
    }

    public static ValidateTokensErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
        return new ValidateTokensErrorMapper(retryTimeMapper);
    }
}
