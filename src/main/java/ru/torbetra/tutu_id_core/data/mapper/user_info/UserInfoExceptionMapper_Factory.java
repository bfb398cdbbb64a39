/*
 * Supplies UserInfoExceptionMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;

public final class UserInfoExceptionMapper_Factory implements Factory<UserInfoExceptionMapper> {

    /**
     * The holder class delays creating the shared factory until create() first touches it. JVM
     * class initialization makes that creation happen only once.
     */
    private static final class InstanceHolder {
        static final UserInfoExceptionMapper_Factory INSTANCE = new UserInfoExceptionMapper_Factory();
    }

    @Override
    public UserInfoExceptionMapper get() {
        return newInstance();
    }

    public static UserInfoExceptionMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserInfoExceptionMapper newInstance() {
        return new UserInfoExceptionMapper();
    }
}
