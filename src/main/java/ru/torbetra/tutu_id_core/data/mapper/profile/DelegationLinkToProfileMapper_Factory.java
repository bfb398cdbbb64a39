/*
 * Builds DelegationLinkToProfileMapper objects, which need no dependencies. create() returns a
 * single shared factory, and get() or newInstance() each produce a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;

public final class DelegationLinkToProfileMapper_Factory
implements Factory<DelegationLinkToProfileMapper> {
    @Override
    public DelegationLinkToProfileMapper get() {
        return DelegationLinkToProfileMapper_Factory.newInstance();
    }

    public static DelegationLinkToProfileMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DelegationLinkToProfileMapper newInstance() {
        return new DelegationLinkToProfileMapper();
    }

    /**
     * INSTANCE is created only when create() first touches this class, and the JVM initialises it
     * exactly once.
     */
    private static final class InstanceHolder {
        static final DelegationLinkToProfileMapper_Factory INSTANCE = new DelegationLinkToProfileMapper_Factory();

        private InstanceHolder() {
        }
    }
}
