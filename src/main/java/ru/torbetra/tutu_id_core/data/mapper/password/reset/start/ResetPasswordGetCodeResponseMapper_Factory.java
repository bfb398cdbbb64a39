/*
 * Builds ResetPasswordGetCodeResponseMapper for Dagger from providers of a GetCodeMapper, a
 * ResetPasswordStartErrorMapper and a Gson instance. The providers are stored once. Each get call
 * resolves all three and passes them through newInstance to the mapper's constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper;

@SuppressWarnings("ALL")
public final class ResetPasswordGetCodeResponseMapper_Factory implements Factory<ResetPasswordGetCodeResponseMapper> {
  private final Provider<GetCodeMapper> getCodeMapperProvider;

  /**
   * Supplies a ResetPasswordStartErrorMapper, the same error mapper type that
   * ResetPasswordStartResponseMapper_Factory takes.
   */
  private final Provider<ResetPasswordStartErrorMapper> resetPasswordGetCodeErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordGetCodeResponseMapper_Factory(Provider<GetCodeMapper> getCodeMapperProvider,
      Provider<ResetPasswordStartErrorMapper> resetPasswordGetCodeErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.getCodeMapperProvider = getCodeMapperProvider;
    this.resetPasswordGetCodeErrorMapperProvider = resetPasswordGetCodeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordGetCodeResponseMapper get() {
    // The providers are resolved in argument order, and a new mapper is returned on every call.
    return newInstance(getCodeMapperProvider.get(), resetPasswordGetCodeErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordGetCodeResponseMapper_Factory create(
      Provider<GetCodeMapper> getCodeMapperProvider,
      Provider<ResetPasswordStartErrorMapper> resetPasswordGetCodeErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ResetPasswordGetCodeResponseMapper_Factory(getCodeMapperProvider, resetPasswordGetCodeErrorMapperProvider, gsonProvider);
  }

  /**
   * Creates the mapper directly from dependencies that are already resolved; the argument order
   * mirrors the constructor.
   */
  public static ResetPasswordGetCodeResponseMapper newInstance(GetCodeMapper getCodeMapper,
      ResetPasswordStartErrorMapper resetPasswordGetCodeErrorMapper, Gson gson) {
    return new ResetPasswordGetCodeResponseMapper(getCodeMapper, resetPasswordGetCodeErrorMapper, gson);
  }
}
