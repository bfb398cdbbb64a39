/*
 * Builds PhoneConfirmationStatusMapper objects, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() each return a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;

public final class PhoneConfirmationStatusMapper_Factory
implements Factory<PhoneConfirmationStatusMapper> {
    @Override
    public PhoneConfirmationStatusMapper get() {
        return PhoneConfirmationStatusMapper_Factory.newInstance();
    }

    public static PhoneConfirmationStatusMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PhoneConfirmationStatusMapper newInstance() {
        return new PhoneConfirmationStatusMapper();
    }

    /**
     * The holder class is initialised on the first create() call, and the JVM initialises a class
     * once, so INSTANCE is made exactly once.
     */
    private static final class InstanceHolder {
        static final PhoneConfirmationStatusMapper_Factory INSTANCE = new PhoneConfirmationStatusMapper_Factory();

        private InstanceHolder() {
        }
    }
}
