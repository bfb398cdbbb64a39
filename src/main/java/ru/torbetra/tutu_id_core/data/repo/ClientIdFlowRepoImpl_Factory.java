/*
 * Produces ClientIdFlowRepoImpl instances for Dagger from five providers: the API, a base URL
 * source, a mapper from ClientIdResponse to ClientId or ClientIdError, its exception mapper and an
 * AppType value. get asks every provider once, in that order, and passes the results to
 * newInstance, which calls the constructor, so each call yields a new repository.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.model.ClientId;
import ru.torbetra.tutu_id_core.domain.model.ClientIdError;

public final class ClientIdFlowRepoImpl_Factory implements Factory<ClientIdFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> responseMapperProvider;

  private final Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

  /**
   * AppType is injected like the services, so whatever binding the graph holds for AppType fixes
   * the value this repository receives.
   */
  private final Provider<AppType> appTypeProvider;

  public ClientIdFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> responseMapperProvider,
      Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider,
      Provider<AppType> appTypeProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.clientIdExceptionMapperProvider = clientIdExceptionMapperProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public ClientIdFlowRepoImpl get() {
    // Five arguments go to newInstance positionally; AppType comes last both here and in the
    // constructor call, and the two orders must stay aligned.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), clientIdExceptionMapperProvider.get(), appTypeProvider.get());
  }

  public static ClientIdFlowRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> responseMapperProvider,
      Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider,
      Provider<AppType> appTypeProvider) {
    return new ClientIdFlowRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, clientIdExceptionMapperProvider, appTypeProvider);
  }

  /**
   * Holds no state, so calling it directly gives the same kind of repository a get call would for
   * the same five values.
   */
  public static ClientIdFlowRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider,
      ResponseMapper<ClientIdResponse, ClientId, ClientIdError> responseMapper,
      ClientIdExceptionMapper clientIdExceptionMapper, AppType appType) {
    return new ClientIdFlowRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, clientIdExceptionMapper, appType);
  }
}
