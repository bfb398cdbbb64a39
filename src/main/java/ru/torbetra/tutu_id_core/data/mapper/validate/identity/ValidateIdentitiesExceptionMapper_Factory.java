/*
 * Supplies ValidateIdentitiesExceptionMapper objects, which take no constructor arguments, from a
 * single lazily created factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;

public final class ValidateIdentitiesExceptionMapper_Factory implements Factory<ValidateIdentitiesExceptionMapper> {

    private static final class InstanceHolder {
        static final ValidateIdentitiesExceptionMapper_Factory INSTANCE = new ValidateIdentitiesExceptionMapper_Factory();
    }

    @Override
    public ValidateIdentitiesExceptionMapper get() {
        return newInstance();
    }

    public static ValidateIdentitiesExceptionMapper_Factory create() {
        // Every call returns the same factory object. It is held in InstanceHolder and created on
        // the first access to that class.
        return InstanceHolder.INSTANCE;
    }

    public static ValidateIdentitiesExceptionMapper newInstance() {
        return new ValidateIdentitiesExceptionMapper();
    }
}
