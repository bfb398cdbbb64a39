/*
 * Builds DelegationLinkToProfileResponseMapper objects from a success mapper, an error mapper and
 * a Gson instance. Dagger passes one provider per dependency to create(). Each get() resolves all
 * three and forwards them to the constructor through newInstance(). No result is cached, so each
 * get() produces a new response mapper built on whatever the providers return.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelegationLinkToProfileResponseMapper_Factory
implements Factory<DelegationLinkToProfileResponseMapper> {
    /**
     * These fields are providers, not resolved objects, so the dependencies are looked up on every
     * get() and not once at construction.
     */
    private final Provider<DelegationLinkToProfileMapper> successMapperProvider;
    private final Provider<DelegationLinkToProfileErrorMapper> errorMapperProvider;
    private final Provider<Gson> gsonProvider;

    public DelegationLinkToProfileResponseMapper_Factory(Provider<DelegationLinkToProfileMapper> successMapperProvider, Provider<DelegationLinkToProfileErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
        this.successMapperProvider = successMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static DelegationLinkToProfileResponseMapper_Factory create(Provider<DelegationLinkToProfileMapper> successMapperProvider, Provider<DelegationLinkToProfileErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
        return new DelegationLinkToProfileResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
    }

    /**
     * The parameter order success, error, Gson must match the constructor. The two mapper types
     * differ, so a swap is a compile error.
     */
    public static DelegationLinkToProfileResponseMapper newInstance(DelegationLinkToProfileMapper successMapper, DelegationLinkToProfileErrorMapper errorMapper, Gson gson) {
        return new DelegationLinkToProfileResponseMapper(successMapper, errorMapper, gson);
    }

    @Override
    public DelegationLinkToProfileResponseMapper get() {
        // The provider calls run left to right, success then error then Gson, so any side effects
        // of building them follow that order.
        return DelegationLinkToProfileResponseMapper_Factory.newInstance(this.successMapperProvider.get(), this.errorMapperProvider.get(), this.gsonProvider.get());
    }
}
