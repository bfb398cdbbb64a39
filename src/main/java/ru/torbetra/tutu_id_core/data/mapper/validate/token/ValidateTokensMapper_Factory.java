/*
 * Supplies new ValidateTokensMapper objects, which need no dependencies, from one shared factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;

public final class ValidateTokensMapper_Factory implements Factory<ValidateTokensMapper> {

    private static final class InstanceHolder {
        static final ValidateTokensMapper_Factory INSTANCE = new ValidateTokensMapper_Factory();
    }

    @Override
    public ValidateTokensMapper get() {
        // Returns a new ValidateTokensMapper on each call. Only the factory object itself is
        // shared, via InstanceHolder.
        return newInstance();
    }

    public static ValidateTokensMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValidateTokensMapper newInstance() {
        return new ValidateTokensMapper();
    }
}
