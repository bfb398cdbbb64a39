/*
 * Builds PhoneConfirmationStatusExceptionMapper objects, which take no dependencies. The factory
 * therefore has no state, and create() hands every caller one shared copy. get() and newInstance()
 * still build a fresh mapper on every call.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;

public final class PhoneConfirmationStatusExceptionMapper_Factory
implements Factory<PhoneConfirmationStatusExceptionMapper> {
    @Override
    public PhoneConfirmationStatusExceptionMapper get() {
        return PhoneConfirmationStatusExceptionMapper_Factory.newInstance();
    }

    public static PhoneConfirmationStatusExceptionMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PhoneConfirmationStatusExceptionMapper newInstance() {
        return new PhoneConfirmationStatusExceptionMapper();
    }

    /**
     * INSTANCE is made on the first create() call, when this holder class is initialised. JVM
     * class-initialisation locking ensures only one factory is ever built.
     */
    private static final class InstanceHolder {
        static final PhoneConfirmationStatusExceptionMapper_Factory INSTANCE = new PhoneConfirmationStatusExceptionMapper_Factory();

        private InstanceHolder() {
        }
    }
}
