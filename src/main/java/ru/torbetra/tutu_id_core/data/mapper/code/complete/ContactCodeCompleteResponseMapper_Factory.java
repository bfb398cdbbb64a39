/*
 * Supplies ContactCodeCompleteResponseMapper instances by combining a LoginMapper, a
 * ContactCodeCompleteFlowErrorMapper and a Gson, each taken from its own provider. create stores
 * the three providers. get() reads all three and passes them to newInstance. newInstance can also
 * be called directly when the dependencies are already at hand.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

public final class ContactCodeCompleteResponseMapper_Factory implements Factory<ContactCodeCompleteResponseMapper> {
  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<ContactCodeCompleteFlowErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ContactCodeCompleteResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider,
      Provider<ContactCodeCompleteFlowErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactCodeCompleteResponseMapper get() {
    // Calls loginMapperProvider, errorMapperProvider and gsonProvider in that order on every call,
    // so each call yields a separate response mapper.
    return newInstance(loginMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static ContactCodeCompleteResponseMapper_Factory create(
      Provider<LoginMapper> loginMapperProvider,
      Provider<ContactCodeCompleteFlowErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ContactCodeCompleteResponseMapper_Factory(loginMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Skips the providers entirely, so the arguments must follow the constructor's order: login
   * mapper, error mapper, Gson.
   */
  public static ContactCodeCompleteResponseMapper newInstance(LoginMapper loginMapper,
      ContactCodeCompleteFlowErrorMapper errorMapper, Gson gson) {
    return new ContactCodeCompleteResponseMapper(loginMapper, errorMapper, gson);
  }
}
