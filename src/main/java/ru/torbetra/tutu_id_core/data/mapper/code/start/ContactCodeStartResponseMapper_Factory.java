/*
 * Builds ContactCodeStartResponseMapper objects for Dagger from three dependencies: a success
 * mapper, a flow error mapper and a Gson instance. The factory stores one provider for each
 * dependency. get resolves all three and passes them to newInstance, which runs the constructor.
 * Callers can also use newInstance directly to assemble a mapper from concrete objects.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactCodeStartResponseMapper_Factory implements Factory<ContactCodeStartResponseMapper> {
  private final Provider<ContactCodeStartSuccessMapper> successMapperProvider;

  /**
   * This error mapper is the start-flow variant, which in turn depends on RetryTimeMapper.
   */
  private final Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ContactCodeStartResponseMapper_Factory(
      Provider<ContactCodeStartSuccessMapper> successMapperProvider,
      Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactCodeStartResponseMapper get() {
    // The providers are resolved in the constructor's argument order (success, error, Gson) on
    // every call. The factory itself caches no mapper.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static ContactCodeStartResponseMapper_Factory create(
      Provider<ContactCodeStartSuccessMapper> successMapperProvider,
      Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ContactCodeStartResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * The argument order must match the mapper constructor exactly, or the values would be passed to
   * the wrong parameters.
   */
  public static ContactCodeStartResponseMapper newInstance(
      ContactCodeStartSuccessMapper successMapper, ContactCodeStartFlowErrorMapper errorMapper,
      Gson gson) {
    return new ContactCodeStartResponseMapper(successMapper, errorMapper, gson);
  }
}
