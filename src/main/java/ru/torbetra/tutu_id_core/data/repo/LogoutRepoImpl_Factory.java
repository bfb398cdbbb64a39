/*
 * Builds LogoutRepoImpl from four providers: the API client, a mapper from LogoutResponse to
 * Logout or LogoutError, a logout exception mapper and a base-URL source. The constructor only
 * keeps the providers. Each get() call resolves them and hands the values to newInstance(), which
 * constructs a new repository every time.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Logout;
import ru.torbetra.tutu_id_core.domain.model.LogoutError;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogoutRepoImpl_Factory implements Factory<LogoutRepoImpl> {
  // Named apiProvider rather than tutuIdApiProvider, but like the other factories it supplies the
  // TutuIdApi client.
  private final Provider<TutuIdApi> apiProvider;

  private final Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> responseMapperProvider;

  private final Provider<LogoutExceptionMapper> logoutExceptionMapperProvider;

  // Yields a BaseUrlProvider, which get() unwraps; note that it comes last here, matching the
  // LogoutRepoImpl constructor order.
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public LogoutRepoImpl_Factory(Provider<TutuIdApi> apiProvider,
      Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> responseMapperProvider,
      Provider<LogoutExceptionMapper> logoutExceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    // No null checks are made, so a null provider surfaces as a NullPointerException only inside
    // get().
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.logoutExceptionMapperProvider = logoutExceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LogoutRepoImpl get() {
    // Resolution order mirrors the repository constructor: API, response mapper, exception mapper,
    // base URL.
    return newInstance(apiProvider.get(), responseMapperProvider.get(), logoutExceptionMapperProvider.get(), baseUrlProvider.get());
  }

  // Static equivalent of the public constructor.
  public static LogoutRepoImpl_Factory create(Provider<TutuIdApi> apiProvider,
      Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> responseMapperProvider,
      Provider<LogoutExceptionMapper> logoutExceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new LogoutRepoImpl_Factory(apiProvider, responseMapperProvider, logoutExceptionMapperProvider, baseUrlProvider);
  }

  // Constructs the repository directly from resolved dependencies, bypassing the providers.
  public static LogoutRepoImpl newInstance(TutuIdApi api,
      ResponseMapper<LogoutResponse, Logout, LogoutError> responseMapper,
      LogoutExceptionMapper logoutExceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new LogoutRepoImpl(api, responseMapper, logoutExceptionMapper, baseUrlProvider);
  }
}
