/*
 * Builds PhoneConfirmationStatusRepoImpl instances for Dagger from four providers: the API, a
 * response mapper that turns a PhoneConfirmationStatusResponse into either a
 * PhoneConfirmationStatusAuthResult.Success or a PhoneConfirmationStatusAuthError, an exception
 * mapper and the base URL source. The constructor and create only store the providers, so nothing
 * is resolved until get runs. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the repository constructor directly. newInstance can also be called on
 * its own when the dependencies are already at hand.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult;

public final class PhoneConfirmationStatusRepoImpl_Factory implements Factory<PhoneConfirmationStatusRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The three type arguments must match the repository constructor's mapper parameter exactly, so
   * a mapper bound with other result or error types cannot satisfy this provider.
   */
  private final Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> responseMapperProvider;

  private final Provider<PhoneConfirmationStatusExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public PhoneConfirmationStatusRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> responseMapperProvider,
      Provider<PhoneConfirmationStatusExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public PhoneConfirmationStatusRepoImpl get() {
    // Providers are queried left to right in constructor order, and a fresh repository is built on
    // every call, so whether dependencies are shared depends only on what each provider returns.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get());
  }

  public static PhoneConfirmationStatusRepoImpl_Factory create(
      Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> responseMapperProvider,
      Provider<PhoneConfirmationStatusExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new PhoneConfirmationStatusRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProvider);
  }

  public static PhoneConfirmationStatusRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError> responseMapper,
      PhoneConfirmationStatusExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new PhoneConfirmationStatusRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
