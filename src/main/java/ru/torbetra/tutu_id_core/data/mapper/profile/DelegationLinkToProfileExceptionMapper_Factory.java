/*
 * Builds DelegationLinkToProfileExceptionMapper objects, which take no dependencies. create()
 * returns one shared stateless factory, while get() and newInstance() each build a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;

public final class DelegationLinkToProfileExceptionMapper_Factory
implements Factory<DelegationLinkToProfileExceptionMapper> {
    @Override
    public DelegationLinkToProfileExceptionMapper get() {
        return DelegationLinkToProfileExceptionMapper_Factory.newInstance();
    }

    public static DelegationLinkToProfileExceptionMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DelegationLinkToProfileExceptionMapper newInstance() {
        return new DelegationLinkToProfileExceptionMapper();
    }

    /**
     * The holder is loaded on the first create() call, and JVM class-initialisation locking makes
     * INSTANCE exactly once.
     */
    private static final class InstanceHolder {
        static final DelegationLinkToProfileExceptionMapper_Factory INSTANCE = new DelegationLinkToProfileExceptionMapper_Factory();

        private InstanceHolder() {
        }
    }
}
