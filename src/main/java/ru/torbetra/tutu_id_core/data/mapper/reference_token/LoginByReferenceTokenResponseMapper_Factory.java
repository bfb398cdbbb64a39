/*
 * Builds LoginByReferenceTokenResponseMapper objects from a LoginMapper, a
 * LoginByReferenceTokenErrorMapper and a Gson instance. Dagger passes one provider per dependency
 * to create(). get() then resolves all three and passes them to the constructor through
 * newInstance(). The error dependency is requested by the type LoginByReferenceTokenErrorMapper,
 * not by the Impl class that its own factory builds, so whatever the graph binds to that type is
 * used.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

public final class LoginByReferenceTokenResponseMapper_Factory
implements Factory<LoginByReferenceTokenResponseMapper> {
    /**
     * All three dependencies stay as providers and are resolved only when get() runs, never at
     * construction.
     */
    private final Provider<LoginMapper> loginMapperProvider;
    private final Provider<LoginByReferenceTokenErrorMapper> loginByReferenceTokenErrorMapperProvider;
    private final Provider<Gson> gsonProvider;

    public LoginByReferenceTokenResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider, Provider<LoginByReferenceTokenErrorMapper> loginByReferenceTokenErrorMapperProvider, Provider<Gson> gsonProvider) {
        this.loginMapperProvider = loginMapperProvider;
        this.loginByReferenceTokenErrorMapperProvider = loginByReferenceTokenErrorMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public LoginByReferenceTokenResponseMapper get() {
        // Arguments are evaluated left to right, so the LoginMapper provider runs first, then the
        // error mapper provider, then Gson. A new response mapper is returned on every call.
        return LoginByReferenceTokenResponseMapper_Factory.newInstance(this.loginMapperProvider.get(), this.loginByReferenceTokenErrorMapperProvider.get(), this.gsonProvider.get());
    }

    public static LoginByReferenceTokenResponseMapper_Factory create(Provider<LoginMapper> loginMapperProvider, Provider<LoginByReferenceTokenErrorMapper> loginByReferenceTokenErrorMapperProvider, Provider<Gson> gsonProvider) {
        return new LoginByReferenceTokenResponseMapper_Factory(loginMapperProvider, loginByReferenceTokenErrorMapperProvider, gsonProvider);
    }

    /**
     * The parameter order LoginMapper, error mapper, Gson mirrors the constructor. Because each
     * parameter has a distinct type, a misordered call does not compile.
     */
    public static LoginByReferenceTokenResponseMapper newInstance(LoginMapper loginMapper, LoginByReferenceTokenErrorMapper loginByReferenceTokenErrorMapper, Gson gson) {
        return new LoginByReferenceTokenResponseMapper(loginMapper, loginByReferenceTokenErrorMapper, gson);
    }
}
