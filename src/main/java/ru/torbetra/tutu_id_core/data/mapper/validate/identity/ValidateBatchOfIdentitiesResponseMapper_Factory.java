/*
 * Creates ValidateBatchOfIdentitiesResponseMapper objects for Dagger by combining a
 * ValidateIdentitiesMapper, a ValidateIdentitiesErrorMapper and a Gson instance. The static
 * create() wraps three providers in a new factory. get() then pulls one value from each provider
 * and hands them to newInstance(), which calls the constructor. Nothing is cached here, so each
 * get() yields a separate response mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateBatchOfIdentitiesResponseMapper_Factory implements Factory<ValidateBatchOfIdentitiesResponseMapper> {
    private final Provider<Gson> gsonProvider;
    private final Provider<ValidateIdentitiesErrorMapper> validateIdentitiesErrorMapperProvider;
    private final Provider<ValidateIdentitiesMapper> validateIdentitiesMapperProvider;

    /**
     * The providers are stored unresolved, so building the factory does not yet create any
     * dependency.
     */
    public ValidateBatchOfIdentitiesResponseMapper_Factory(Provider<ValidateIdentitiesMapper> validateIdentitiesMapper, Provider<ValidateIdentitiesErrorMapper> validateIdentitiesErrorMapper, Provider<Gson> gson) {
        this.validateIdentitiesMapperProvider = validateIdentitiesMapper;
        this.validateIdentitiesErrorMapperProvider = validateIdentitiesErrorMapper;
        this.gsonProvider = gson;
    }

    @Override
    public ValidateBatchOfIdentitiesResponseMapper get() {
        return newInstance(this.validateIdentitiesMapperProvider.get(), this.validateIdentitiesErrorMapperProvider.get(), this.gsonProvider.get());
    }

    public static ValidateBatchOfIdentitiesResponseMapper_Factory create(Provider<ValidateIdentitiesMapper> validateIdentitiesMapper, Provider<ValidateIdentitiesErrorMapper> validateIdentitiesErrorMapper, Provider<Gson> gson) {
        return new ValidateBatchOfIdentitiesResponseMapper_Factory(validateIdentitiesMapper, validateIdentitiesErrorMapper, gson);
    }

    /**
     * Static path for callers that already hold the three dependencies. Arguments must follow the
     * constructor's order of mapper, error mapper, Gson.
     */
    public static ValidateBatchOfIdentitiesResponseMapper newInstance(ValidateIdentitiesMapper validateIdentitiesMapper, ValidateIdentitiesErrorMapper validateIdentitiesErrorMapper, Gson gson) {
        return new ValidateBatchOfIdentitiesResponseMapper(validateIdentitiesMapper, validateIdentitiesErrorMapper, gson);
    }
}
