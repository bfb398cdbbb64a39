/*
 * Supplies ValidateTokensExceptionMapper objects, which take no dependencies, through one shared
 * factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;

public final class ValidateTokensExceptionMapper_Factory implements Factory<ValidateTokensExceptionMapper> {

    /**
     * The nested holder delays building the shared factory until create() first runs. Class
     * initialization ensures it is built only once.
     */
    private static final class InstanceHolder {
        static final ValidateTokensExceptionMapper_Factory INSTANCE = new ValidateTokensExceptionMapper_Factory();
    }

    @Override
    public ValidateTokensExceptionMapper get() {
        return newInstance();
    }

    public static ValidateTokensExceptionMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValidateTokensExceptionMapper newInstance() {
        return new ValidateTokensExceptionMapper();
    }
}
