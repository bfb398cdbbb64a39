/*
 * Supplies new ValidateIdentitiesMapper objects, which need no dependencies, through one shared
 * factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;

public final class ValidateIdentitiesMapper_Factory implements Factory<ValidateIdentitiesMapper> {

    private static final class InstanceHolder {
        static final ValidateIdentitiesMapper_Factory INSTANCE = new ValidateIdentitiesMapper_Factory();
    }

    @Override
    public ValidateIdentitiesMapper get() {
        // Returns a new mapper on each call. Only the factory itself is shared, through
        // InstanceHolder.
        return newInstance();
    }

    public static ValidateIdentitiesMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValidateIdentitiesMapper newInstance() {
        return new ValidateIdentitiesMapper();
    }
}
