/*
 * Builds UpgradeSecurityLevelGetCodeResponseMapper objects from three parts: a
 * GetCodeWithContactTypeMapper for the success side, an UpgradeSecurityLevelStartErrorMapper for
 * the error side, and a Gson. The error mapper type is imported from the code.start package.
 * create stores the three providers. Every get() asks them for values in that order and passes
 * them to newInstance, which calls the constructor, so each call yields a separate mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper;

public final class UpgradeSecurityLevelGetCodeResponseMapper_Factory implements Factory<UpgradeSecurityLevelGetCodeResponseMapper> {
  private final Provider<GetCodeWithContactTypeMapper> successMapperProvider;

  /**
   * Comes from code.start rather than get_code, so a change to that start error mapper's
   * constructor also reaches this factory through the provider.
   */
  private final Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public UpgradeSecurityLevelGetCodeResponseMapper_Factory(
      Provider<GetCodeWithContactTypeMapper> successMapperProvider,
      Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpgradeSecurityLevelGetCodeResponseMapper get() {
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static UpgradeSecurityLevelGetCodeResponseMapper_Factory create(
      Provider<GetCodeWithContactTypeMapper> successMapperProvider,
      Provider<UpgradeSecurityLevelStartErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new UpgradeSecurityLevelGetCodeResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * This is the direct construction path for callers that hold ready dependencies. Its parameters
   * follow the constructor's order: success mapper, error mapper, Gson.
   */
  public static UpgradeSecurityLevelGetCodeResponseMapper newInstance(
      GetCodeWithContactTypeMapper successMapper,
      UpgradeSecurityLevelStartErrorMapper errorMapper, Gson gson) {
    return new UpgradeSecurityLevelGetCodeResponseMapper(successMapper, errorMapper, gson);
  }
}
