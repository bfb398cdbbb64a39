/*
 * Builds PhoneConfirmationStatusResponseMapper objects from three dependencies: a success mapper,
 * an error mapper and a Gson instance. Dagger passes one provider per dependency to create().
 * get() then resolves all three and hands them to the constructor through newInstance(). Nothing
 * is cached, so each get() gives a new response mapper, while the dependencies are whatever the
 * providers return.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneConfirmationStatusResponseMapper_Factory
implements Factory<PhoneConfirmationStatusResponseMapper> {
    /**
     * All three dependencies are held as providers and resolved only inside get(), not at
     * construction.
     */
    private final Provider<PhoneConfirmationStatusMapper> successMapperProvider;
    private final Provider<PhoneConfirmationStatusErrorMapper> errorMapperProvider;
    private final Provider<Gson> gsonProvider;

    public PhoneConfirmationStatusResponseMapper_Factory(Provider<PhoneConfirmationStatusMapper> successMapperProvider, Provider<PhoneConfirmationStatusErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
        this.successMapperProvider = successMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static PhoneConfirmationStatusResponseMapper_Factory create(Provider<PhoneConfirmationStatusMapper> successMapperProvider, Provider<PhoneConfirmationStatusErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
        return new PhoneConfirmationStatusResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
    }

    /**
     * Arguments go straight to the constructor in the order success mapper, error mapper, Gson.
     * The two mapper types differ, so a swap fails to compile.
     */
    public static PhoneConfirmationStatusResponseMapper newInstance(PhoneConfirmationStatusMapper successMapper, PhoneConfirmationStatusErrorMapper errorMapper, Gson gson) {
        return new PhoneConfirmationStatusResponseMapper(successMapper, errorMapper, gson);
    }

    @Override
    public PhoneConfirmationStatusResponseMapper get() {
        // Java evaluates the arguments left to right, so the providers run in the order success,
        // error, Gson.
        return PhoneConfirmationStatusResponseMapper_Factory.newInstance(this.successMapperProvider.get(), this.errorMapperProvider.get(), this.gsonProvider.get());
    }
}
