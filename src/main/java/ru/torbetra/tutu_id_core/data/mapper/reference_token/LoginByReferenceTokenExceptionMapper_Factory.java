/*
 * Builds LoginByReferenceTokenExceptionMapper objects, which need no dependencies. create() hands
 * out one shared factory that holds no state, while get() and newInstance() each build a new
 * mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token;

import dagger.internal.Factory;

public final class LoginByReferenceTokenExceptionMapper_Factory
implements Factory<LoginByReferenceTokenExceptionMapper> {
    @Override
    public LoginByReferenceTokenExceptionMapper get() {
        return LoginByReferenceTokenExceptionMapper_Factory.newInstance();
    }

    public static LoginByReferenceTokenExceptionMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoginByReferenceTokenExceptionMapper newInstance() {
        return new LoginByReferenceTokenExceptionMapper();
    }

    /**
     * Loaded on the first create() call, so INSTANCE is built lazily, and JVM class-initialisation
     * locking ensures only one exists.
     */
    private static final class InstanceHolder {
        static final LoginByReferenceTokenExceptionMapper_Factory INSTANCE = new LoginByReferenceTokenExceptionMapper_Factory();

        private InstanceHolder() {
        }
    }
}
