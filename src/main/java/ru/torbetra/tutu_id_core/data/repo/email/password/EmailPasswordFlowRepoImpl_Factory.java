/*
 * Builds EmailPasswordFlowRepoImpl objects for Dagger from four providers. They supply the API
 * client, a mapper that turns a LoginWithAddPhoneFlowResponse into a Login or an
 * EmailPasswordFlowError, a LoginByPasswordExceptionMapper and a base URL source. Each get()
 * resolves all four providers and constructs a new repository, while create and the constructor
 * only keep the providers.
 */
package ru.torbetra.tutu_id_core.data.repo.email.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError;
import ru.torbetra.tutu_id_core.domain.model.Login;

public final class EmailPasswordFlowRepoImpl_Factory implements Factory<EmailPasswordFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Typed as UnavailableResponseMapper rather than ResponseMapper, so whatever binding supplies it
   * must provide exactly this type; a plain ResponseMapper binding does not satisfy it.
   */
  private final Provider<UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError>> responseMapperProvider;

  private final Provider<LoginByPasswordExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public EmailPasswordFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError>> responseMapperProvider,
      Provider<LoginByPasswordExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public EmailPasswordFlowRepoImpl get() {
    // Providers are called in constructor order: API, response mapper, exception mapper, base URL.
    // If one of them throws, the providers after it are not called.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get());
  }

  public static EmailPasswordFlowRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError>> responseMapperProvider,
      Provider<LoginByPasswordExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new EmailPasswordFlowRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProvider);
  }

  /**
   * Lets callers build the repository from values that are already resolved; it does nothing
   * beyond the constructor call.
   */
  public static EmailPasswordFlowRepoImpl newInstance(TutuIdApi tutuIdApi,
      UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError> responseMapper,
      LoginByPasswordExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new EmailPasswordFlowRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
