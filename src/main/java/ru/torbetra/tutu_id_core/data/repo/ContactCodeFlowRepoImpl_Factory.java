/*
 * Assembles ContactCodeFlowRepoImpl for Dagger from seven providers: the API, three response
 * mappers, an exception mapper, a base URL source and a ContactFlowInMemoryCache. get resolves
 * each provider once in field order and hands the values to newInstance, which calls the
 * constructor, so every call yields a new repository. Whether repositories from separate get calls
 * share one cache depends on how the cache provider is bound, since the factory itself keeps no
 * instances.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithFlowTypeResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.ContactFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError;
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess;
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType;
import ru.torbetra.tutu_id_core.domain.model.Login;

public final class ContactCodeFlowRepoImpl_Factory implements Factory<ContactCodeFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Maps ContactCodeSessionStartResponse to ContactCodeStartSuccess, with
   * ContactCodeStartFlowError as its error type.
   */
  private final Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>> startResponseMapperProvider;

  /**
   * Shares ContactCodeStartFlowError with the start mapper, yet is a separate binding because its
   * input and output types, GetCodeWithFlowTypeResponse and GetCodeWithFlowType, differ.
   */
  private final Provider<ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError>> getCodeResponseMapperProvider;

  /**
   * Typed as UnavailableResponseMapper rather than ResponseMapper, so it needs its own binding; it
   * maps LoginWithAddPhoneFlowResponse to Login or ContactCodeCompleteFlowError.
   */
  private final Provider<UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError>> completeResponseMapperProvider;

  private final Provider<ContactCodeFlowExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * The only cache dependency among these factories; the repository receives whatever instance
   * this provider returns at the moment get runs.
   */
  private final Provider<ContactFlowInMemoryCache> contactInMemoryCacheProvider;

  public ContactCodeFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError>> getCodeResponseMapperProvider,
      Provider<UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError>> completeResponseMapperProvider,
      Provider<ContactCodeFlowExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ContactFlowInMemoryCache> contactInMemoryCacheProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.contactInMemoryCacheProvider = contactInMemoryCacheProvider;
  }

  @Override
  public ContactCodeFlowRepoImpl get() {
    // Seven positional arguments; the three mappers differ in type, so swapping them fails to
    // compile, but the order must still follow newInstance. If any provider throws, the ones after
    // it are not called.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get(), contactInMemoryCacheProvider.get());
  }

  public static ContactCodeFlowRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError>> getCodeResponseMapperProvider,
      Provider<UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError>> completeResponseMapperProvider,
      Provider<ContactCodeFlowExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ContactFlowInMemoryCache> contactInMemoryCacheProvider) {
    return new ContactCodeFlowRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProvider, contactInMemoryCacheProvider);
  }

  public static ContactCodeFlowRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError> startResponseMapper,
      ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError> getCodeResponseMapper,
      UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError> completeResponseMapper,
      ContactCodeFlowExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider,
      ContactFlowInMemoryCache contactInMemoryCache) {
    // Forwards the arguments in the same order as its own parameters, which mirrors the repository
    // constructor.
    return new ContactCodeFlowRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, contactInMemoryCache);
  }
}
