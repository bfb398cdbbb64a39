/*
 * Builds LoginByReferenceTokenErrorMapperImpl objects, each from a RetryTimeMapper taken from a
 * provider. Dagger calls create() once with that provider and then calls get() whenever it needs a
 * mapper. newInstance() builds the mapper directly from an already resolved RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class LoginByReferenceTokenErrorMapperImpl_Factory
implements Factory<LoginByReferenceTokenErrorMapperImpl> {
    /**
     * The provider is held instead of its value, so each get() fetches a RetryTimeMapper at that
     * moment.
     */
    private final Provider<RetryTimeMapper> retryTimeMapperProvider;

    public LoginByReferenceTokenErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
        this.retryTimeMapperProvider = retryTimeMapperProvider;
    }

    public static LoginByReferenceTokenErrorMapperImpl_Factory create(Provider<RetryTimeMapper> retryTimeMapperProvider) {
        return new LoginByReferenceTokenErrorMapperImpl_Factory(retryTimeMapperProvider);
    }

    public static LoginByReferenceTokenErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
        return new LoginByReferenceTokenErrorMapperImpl(retryTimeMapper);
    }

    @Override
    public LoginByReferenceTokenErrorMapperImpl get() {
        // Every call constructs a fresh mapper; whether the RetryTimeMapper inside is shared
        // depends on the provider's scoping.
        return LoginByReferenceTokenErrorMapperImpl_Factory.newInstance(this.retryTimeMapperProvider.get());
    }
}
