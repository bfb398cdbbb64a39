/*
 * Supplies UserInfoMapperImpl objects, which take no constructor arguments, from a single shared
 * factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;

public final class UserInfoMapperImpl_Factory implements Factory<UserInfoMapperImpl> {

    private static final class InstanceHolder {
        static final UserInfoMapperImpl_Factory INSTANCE = new UserInfoMapperImpl_Factory();
    }

    @Override
    public UserInfoMapperImpl get() {
        // The factory object is shared, but get() still returns a new UserInfoMapperImpl on each
        // call rather than a cached one.
        return newInstance();
    }

    public static UserInfoMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserInfoMapperImpl newInstance() {
        return new UserInfoMapperImpl();
    }
}
