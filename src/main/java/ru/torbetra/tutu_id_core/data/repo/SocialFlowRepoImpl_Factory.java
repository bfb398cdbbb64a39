/*
 * Supplies SocialFlowRepoImpl to Dagger, wiring it to six dependencies: the API, a mapper from
 * LoginResponse to Login or SocialLoginError, a social login exception mapper, the base URL
 * source, and an exception mapper and a response mapper named for StartLoginVkId. The constructor
 * and create keep the providers as given, and nothing is resolved until get runs. Each get call
 * reads every provider once and passes the values through newInstance to the repository
 * constructor, producing a new repository per call.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError;

public final class SocialFlowRepoImpl_Factory implements Factory<SocialFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The login response mapper is typed as UnavailableResponseMapper rather than the ResponseMapper
   * used by the other factories in this package, so only a binding of exactly this parameterized
   * type can satisfy it.
   */
  private final Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> responseMapperProvider;

  private final Provider<SocialLoginExceptionMapper> socialLoginExceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * The StartLoginVkId exception and response mappers are separate providers from the social login
   * ones, and the constructor takes them last, after baseUrlProvider; create, get and newInstance
   * keep that same order.
   */
  private final Provider<StartLoginVkIdExceptionMapper> startLoginVkIdExceptionMapperProvider;

  private final Provider<StartLoginVkIdResponseMapper> startLoginVkIdResponseMapperProvider;

  public SocialFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> responseMapperProvider,
      Provider<SocialLoginExceptionMapper> socialLoginExceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<StartLoginVkIdExceptionMapper> startLoginVkIdExceptionMapperProvider,
      Provider<StartLoginVkIdResponseMapper> startLoginVkIdResponseMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.socialLoginExceptionMapperProvider = socialLoginExceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.startLoginVkIdExceptionMapperProvider = startLoginVkIdExceptionMapperProvider;
    this.startLoginVkIdResponseMapperProvider = startLoginVkIdResponseMapperProvider;
  }

  @Override
  public SocialFlowRepoImpl get() {
    // All six providers are read left to right in the order of the constructor's parameters, and
    // if any of them throws, no repository is built.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), socialLoginExceptionMapperProvider.get(), baseUrlProvider.get(), startLoginVkIdExceptionMapperProvider.get(), startLoginVkIdResponseMapperProvider.get());
  }

  public static SocialFlowRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> responseMapperProvider,
      Provider<SocialLoginExceptionMapper> socialLoginExceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<StartLoginVkIdExceptionMapper> startLoginVkIdExceptionMapperProvider,
      Provider<StartLoginVkIdResponseMapper> startLoginVkIdResponseMapperProvider) {
    return new SocialFlowRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, socialLoginExceptionMapperProvider, baseUrlProvider, startLoginVkIdExceptionMapperProvider, startLoginVkIdResponseMapperProvider);
  }

  public static SocialFlowRepoImpl newInstance(TutuIdApi tutuIdApi,
      UnavailableResponseMapper<LoginResponse, Login, SocialLoginError> responseMapper,
      SocialLoginExceptionMapper socialLoginExceptionMapper, BaseUrlProvider baseUrlProvider,
      StartLoginVkIdExceptionMapper startLoginVkIdExceptionMapper,
      StartLoginVkIdResponseMapper startLoginVkIdResponseMapper) {
    return new SocialFlowRepoImpl(tutuIdApi, responseMapper, socialLoginExceptionMapper, baseUrlProvider, startLoginVkIdExceptionMapper, startLoginVkIdResponseMapper);
  }
}
