/*
 * Builds UpgradeSecurityLevelRepoImpl objects for Dagger from seven dependency providers: an API
 * client, three response mappers for the start, get-code and complete steps, an exception mapper,
 * a base URL source and an in-memory cache. The constructor and create only store the providers,
 * and nothing is resolved until get() runs. Each get() asks every provider for a value and passes
 * the results through newInstance to the repository constructor, so every call yields a new
 * repository object. Whether the dependencies themselves are shared between those repositories
 * depends on the providers handed in.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess;
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType;
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError;
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess;
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError;

public final class UpgradeSecurityLevelRepoImpl_Factory implements Factory<UpgradeSecurityLevelRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The three mapper providers share the raw type ResponseMapper and differ only in their type
   * arguments, which name the response class, the success model and the error model of one step.
   */
  private final Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>> startResponseMapperProvider;

  /**
   * Uses the same UpgradeSecurityLevelStartError as the start mapper, so failures while fetching
   * the code come back in the start step's error type.
   */
  private final Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>> getCodeResponseMapperProvider;

  private final Provider<ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>> completeResponseMapperProvider;

  private final Provider<UpgradeSecurityLevelExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * Supplies the cache the repository receives as flowInMemoryCache; this factory only passes it
   * through and never reads it.
   */
  private final Provider<UpgradeSecurityLevelInMemoryCache> flowInMemoryCacheProvider;

  public UpgradeSecurityLevelRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>> getCodeResponseMapperProvider,
      Provider<ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>> completeResponseMapperProvider,
      Provider<UpgradeSecurityLevelExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<UpgradeSecurityLevelInMemoryCache> flowInMemoryCacheProvider) {
    // Providers are stored as given, with no null check, so a null provider fails only later, when
    // get() calls it.
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in constructor order,
   * from tutuIdApiProvider to flowInMemoryCacheProvider. If one of them throws, the later ones are
   * not called and no repository is built.
   */
  @Override
  public UpgradeSecurityLevelRepoImpl get() {
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get(), flowInMemoryCacheProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory without calling any of
   * them, so the dependency graph can be wired before any value exists.
   */
  public static UpgradeSecurityLevelRepoImpl_Factory create(
      Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>> getCodeResponseMapperProvider,
      Provider<ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>> completeResponseMapperProvider,
      Provider<UpgradeSecurityLevelExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<UpgradeSecurityLevelInMemoryCache> flowInMemoryCacheProvider) {
    return new UpgradeSecurityLevelRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProvider, flowInMemoryCacheProvider);
  }

  /**
   * Builds a repository from values that are already resolved, bypassing the providers; the
   * arguments go to the repository constructor, which takes the same seven values in the same
   * order.
   */
  public static UpgradeSecurityLevelRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError> startResponseMapper,
      ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError> getCodeResponseMapper,
      ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError> completeResponseMapper,
      UpgradeSecurityLevelExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider,
      UpgradeSecurityLevelInMemoryCache flowInMemoryCache) {
    return new UpgradeSecurityLevelRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
