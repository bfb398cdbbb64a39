/*
 * Builds EmailPhoneAddRepoImpl instances from seven injected providers: an API client, three
 * response mappers for the start, get-code and complete steps, an exception mapper, a base-URL
 * source and an in-memory cache. The constructor and create() only store the providers, and
 * nothing is resolved until get() runs. Each get() call asks every provider for a value and passes
 * the results to newInstance(), which calls the repository constructor. Each call therefore yields
 * a new repository object, while the providers decide whether the dependencies themselves are
 * shared between calls.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess;
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError;
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError;
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType;
import ru.torbetra.tutu_id_core.domain.model.Login;

/**
 * Silences unchecked and raw-type warnings across the whole class, which handles deeply
 * parameterized Provider types such as Provider<ResponseMapper<...>>.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EmailPhoneAddRepoImpl_Factory implements Factory<EmailPhoneAddRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  // The start and get-code mappers share the error type EmailPhoneAddStartError but differ in
  // response and success types, so the compiler still stops them from being swapped; the complete
  // mapper uses EmailPhoneAddCompleteError instead.
  private final Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>> startResponseMapperProvider;

  private final Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>> getCodeResponseMapperProvider;

  private final Provider<ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>> completeResponseMapperProvider;

  private final Provider<EmailPhoneAddExceptionMapper> exceptionMapperProvider;

  // Despite its name, this field is a Provider that yields a BaseUrlProvider; get() unwraps it
  // before the repository sees it.
  private final Provider<BaseUrlProvider> baseUrlProvider;

  // Supplies the cache the repository receives as flowInMemoryCache; whether separate get() calls
  // share one cache depends on how this provider is bound.
  private final Provider<EmailPhoneAddInMemoryCache> flowInMemoryCacheProvider;

  public EmailPhoneAddRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>> getCodeResponseMapperProvider,
      Provider<ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>> completeResponseMapperProvider,
      Provider<EmailPhoneAddExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<EmailPhoneAddInMemoryCache> flowInMemoryCacheProvider) {
    // Providers are stored as given with no null check, so a missing one surfaces only as a
    // NullPointerException when get() first calls it.
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  @Override
  public EmailPhoneAddRepoImpl get() {
    // Resolves the providers left to right in field order; the argument order must match the
    // repository constructor's parameters because newInstance forwards them positionally.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get(), flowInMemoryCacheProvider.get());
  }

  // Static alternative to the public constructor that gives the same factory without naming the
  // class with new.
  public static EmailPhoneAddRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>> getCodeResponseMapperProvider,
      Provider<ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>> completeResponseMapperProvider,
      Provider<EmailPhoneAddExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<EmailPhoneAddInMemoryCache> flowInMemoryCacheProvider) {
    return new EmailPhoneAddRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProvider, flowInMemoryCacheProvider);
  }

  // Takes already-resolved dependencies, so a caller holding concrete values can build the
  // repository without any Provider.
  public static EmailPhoneAddRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError> startResponseMapper,
      ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError> getCodeResponseMapper,
      ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError> completeResponseMapper,
      EmailPhoneAddExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider,
      EmailPhoneAddInMemoryCache flowInMemoryCache) {
    return new EmailPhoneAddRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
