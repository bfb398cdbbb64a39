/*
 * Builds UserInfoResponseMapper objects from three dependencies: a UserInfoMapper, a
 * UserInfoErrorMapper and a Gson instance. The factory keeps providers rather than values, so each
 * get() resolves all three afresh and passes them to the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoResponseMapper_Factory implements Factory<UserInfoResponseMapper> {
    private final Provider<Gson> gsonProvider;
    private final Provider<UserInfoErrorMapper> userInfoErrorMapperProvider;
    private final Provider<UserInfoMapper> userInfoMapperProvider;

    /**
     * Parameters here, in create() and in newInstance() run in the order mapper, error mapper,
     * Gson. The fields are declared in a different order, which has no effect.
     */
    public UserInfoResponseMapper_Factory(Provider<UserInfoMapper> userInfoMapper, Provider<UserInfoErrorMapper> userInfoErrorMapper, Provider<Gson> gson) {
        this.userInfoMapperProvider = userInfoMapper;
        this.userInfoErrorMapperProvider = userInfoErrorMapper;
        this.gsonProvider = gson;
    }

    @Override
    public UserInfoResponseMapper get() {
        // Java evaluates arguments left to right, so the mapper provider is called before the
        // error mapper provider, and that one before the Gson provider.
        return newInstance(this.userInfoMapperProvider.get(), this.userInfoErrorMapperProvider.get(), this.gsonProvider.get());
    }

    public static UserInfoResponseMapper_Factory create(Provider<UserInfoMapper> userInfoMapper, Provider<UserInfoErrorMapper> userInfoErrorMapper, Provider<Gson> gson) {
        return new UserInfoResponseMapper_Factory(userInfoMapper, userInfoErrorMapper, gson);
    }

    public static UserInfoResponseMapper newInstance(UserInfoMapper userInfoMapper, UserInfoErrorMapper userInfoErrorMapper, Gson gson) {
        return new UserInfoResponseMapper(userInfoMapper, userInfoErrorMapper, gson);
    }
}
