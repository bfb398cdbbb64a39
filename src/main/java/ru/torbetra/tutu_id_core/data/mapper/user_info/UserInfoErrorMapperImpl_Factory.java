/*
 * Builds UserInfoErrorMapperImpl objects for Dagger. Each one is wired with the RetryTimeMapper
 * that a stored provider yields at the moment of the call.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class UserInfoErrorMapperImpl_Factory implements Factory<UserInfoErrorMapperImpl> {
    private final Provider<RetryTimeMapper> retryTimeMapperProvider;

    public UserInfoErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapper) {
        this.retryTimeMapperProvider = retryTimeMapper;
    }

    @Override
    public UserInfoErrorMapperImpl get() {
        // Returns a fresh mapper on every call. The provider is asked again each time, so whether
        // calls share one RetryTimeMapper depends on how that provider is bound.
        return newInstance(this.retryTimeMapperProvider.get());
    }

    public static UserInfoErrorMapperImpl_Factory create(Provider<RetryTimeMapper> retryTimeMapper) {
        return new UserInfoErrorMapperImpl_Factory(retryTimeMapper);
    }

    public static UserInfoErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
        return new UserInfoErrorMapperImpl(retryTimeMapper);
    }
}
