/*
 * Assembles LoginByPasswordResponseMapper objects from a LoginMapper, a LoginByPasswordErrorMapper
 * and a Gson instance. The error mapper provider is typed to the concrete
 * LoginByPasswordErrorMapper rather than an interface. The constructor stores the three providers,
 * get resolves them and forwards the values to newInstance, and create wraps providers in a new
 * factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

public final class LoginByPasswordResponseMapper_Factory implements Factory<LoginByPasswordResponseMapper> {
  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<LoginByPasswordErrorMapper> loginByPasswordErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public LoginByPasswordResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider,
      Provider<LoginByPasswordErrorMapper> loginByPasswordErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.loginByPasswordErrorMapperProvider = loginByPasswordErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginByPasswordResponseMapper get() {
    // Arguments are evaluated left to right, so the login mapper provider is queried first, the
    // error mapper second and Gson last. Each call returns a new response mapper.
    return newInstance(loginMapperProvider.get(), loginByPasswordErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Builds a fresh factory around the given providers without resolving any dependency.
   */
  public static LoginByPasswordResponseMapper_Factory create(
      Provider<LoginMapper> loginMapperProvider,
      Provider<LoginByPasswordErrorMapper> loginByPasswordErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new LoginByPasswordResponseMapper_Factory(loginMapperProvider, loginByPasswordErrorMapperProvider, gsonProvider);
  }

  /**
   * Constructs the response mapper directly from ready collaborators in the same order as get
   * supplies them.
   */
  public static LoginByPasswordResponseMapper newInstance(LoginMapper loginMapper,
      LoginByPasswordErrorMapper loginByPasswordErrorMapper, Gson gson) {
    return new LoginByPasswordResponseMapper(loginMapper, loginByPasswordErrorMapper, gson);
  }
}
