/*
 * Creates ValidateBatchOfTokensResponseMapper objects from a ValidateTokensMapper, a
 * ValidateTokensErrorMapper and a Gson instance. create() stores three providers. Each get() draws
 * one value from every provider and passes them to newInstance(), which calls the constructor, so
 * no response mapper is cached here.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateBatchOfTokensResponseMapper_Factory implements Factory<ValidateBatchOfTokensResponseMapper> {
    private final Provider<Gson> gsonProvider;
    private final Provider<ValidateTokensErrorMapper> validateTokensErrorMapperProvider;
    private final Provider<ValidateTokensMapper> validateTokensMapperProvider;

    /**
     * Constructor parameters run mapper, error mapper, Gson, matching newInstance() and the
     * response mapper's constructor. The fields are declared in another order.
     */
    public ValidateBatchOfTokensResponseMapper_Factory(Provider<ValidateTokensMapper> validateTokensMapper, Provider<ValidateTokensErrorMapper> validateTokensErrorMapper, Provider<Gson> gson) {
        this.validateTokensMapperProvider = validateTokensMapper;
        this.validateTokensErrorMapperProvider = validateTokensErrorMapper;
        this.gsonProvider = gson;
    }

    @Override
    public ValidateBatchOfTokensResponseMapper get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // constructor order.
        return newInstance(this.validateTokensMapperProvider.get(), this.validateTokensErrorMapperProvider.get(), this.gsonProvider.get());
    }

    public static ValidateBatchOfTokensResponseMapper_Factory create(Provider<ValidateTokensMapper> validateTokensMapper, Provider<ValidateTokensErrorMapper> validateTokensErrorMapper, Provider<Gson> gson) {
        return new ValidateBatchOfTokensResponseMapper_Factory(validateTokensMapper, validateTokensErrorMapper, gson);
    }

    public static ValidateBatchOfTokensResponseMapper newInstance(ValidateTokensMapper validateTokensMapper, ValidateTokensErrorMapper validateTokensErrorMapper, Gson gson) {
        return new ValidateBatchOfTokensResponseMapper(validateTokensMapper, validateTokensErrorMapper, gson);
    }
}
