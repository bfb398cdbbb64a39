/*
 * Builds DelegationLinkToProfileErrorMapper objects, each from a RetryTimeMapper taken from a
 * provider. Dagger calls create() once with that provider and then calls get() for each mapper it
 * needs. newInstance() builds the same mapper from an already resolved RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class DelegationLinkToProfileErrorMapper_Factory
implements Factory<DelegationLinkToProfileErrorMapper> {
    /**
     * Resolved lazily: get() asks this provider each time rather than keeping a RetryTimeMapper
     * obtained at construction.
     */
    private final Provider<RetryTimeMapper> retryTimeMapperProvider;

    public DelegationLinkToProfileErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
        this.retryTimeMapperProvider = retryTimeMapperProvider;
    }

    public static DelegationLinkToProfileErrorMapper_Factory create(Provider<RetryTimeMapper> retryTimeMapperProvider) {
        return new DelegationLinkToProfileErrorMapper_Factory(retryTimeMapperProvider);
    }

    public static DelegationLinkToProfileErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
        return new DelegationLinkToProfileErrorMapper(retryTimeMapper);
    }

    @Override
    public DelegationLinkToProfileErrorMapper get() {
        // A new mapper is made on every call, so any reuse comes only from the provider's scoping.
        return DelegationLinkToProfileErrorMapper_Factory.newInstance(this.retryTimeMapperProvider.get());
    }
}
