/*
 * Builds PhoneConfirmationStatusErrorMapper objects for Dagger's object graph, each from a
 * RetryTimeMapper taken from a provider. The graph calls create() once with that provider and then
 * calls get() whenever it needs a mapper. newInstance() does the same construction from a ready
 * RetryTimeMapper, without a provider.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class PhoneConfirmationStatusErrorMapper_Factory
implements Factory<PhoneConfirmationStatusErrorMapper> {
    /**
     * A provider is held instead of a resolved RetryTimeMapper, so the dependency is fetched at
     * each get() and not when the factory is made.
     */
    private final Provider<RetryTimeMapper> retryTimeMapperProvider;

    public PhoneConfirmationStatusErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
        this.retryTimeMapperProvider = retryTimeMapperProvider;
    }

    public static PhoneConfirmationStatusErrorMapper_Factory create(Provider<RetryTimeMapper> retryTimeMapperProvider) {
        return new PhoneConfirmationStatusErrorMapper_Factory(retryTimeMapperProvider);
    }

    public static PhoneConfirmationStatusErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
        return new PhoneConfirmationStatusErrorMapper(retryTimeMapper);
    }

    @Override
    public PhoneConfirmationStatusErrorMapper get() {
        // Each call builds a new mapper and nothing is cached here, so any sharing depends on how
        // the provider is scoped.
        return PhoneConfirmationStatusErrorMapper_Factory.newInstance(this.retryTimeMapperProvider.get());
    }
}
