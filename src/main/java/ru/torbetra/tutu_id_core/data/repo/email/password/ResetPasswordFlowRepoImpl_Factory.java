/*
 * Builds ResetPasswordFlowRepoImpl objects for Dagger from eight providers: the API client, four
 * response mappers, an exception mapper, a base URL source and an in-memory cache. The mappers
 * follow the flow's steps: starting an email code session, getting a code, sending the code, and
 * completing with a login. The start and get-code mappers share ResetPasswordStartFlowError, while
 * the send-code and complete mappers each have their own error type. The constructor and create
 * only store providers, and get() resolves them all to build a new repository each time, so
 * whether the cache is shared across calls depends on how its provider is scoped.
 */
package ru.torbetra.tutu_id_core.data.repo.email.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse;
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.domain.model.GetCode;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError;
import ru.torbetra.tutu_id_core.domain.model.SendCode;
import ru.torbetra.tutu_id_core.domain.model.Start;

public final class ResetPasswordFlowRepoImpl_Factory implements Factory<ResetPasswordFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Maps the EmailCodeSessionStartResponse of the first step to the Start model, or to a
   * ResetPasswordStartFlowError.
   */
  private final Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> startResponseMapperProvider;

  private final Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> getCodeResponseMapperProvider;

  /**
   * Confirm step: its error type is ResetPasswordConfirmFlowError, which keeps failures while
   * sending the code apart from start failures.
   */
  private final Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> sendCodeResponseMapperProvider;

  /**
   * The only UnavailableResponseMapper among the four mappers, turning a LoginResponse into the
   * Login model; the binding that supplies it must provide this exact type.
   */
  private final Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> completeResponseMapperProvider;

  private final Provider<ResetPasswordExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * The cache handed to the repository as flowInMemoryCache; this factory never reads it.
   */
  private final Provider<ResetPasswordFlowInMemoryCache> flowInMemoryCacheProvider;

  public ResetPasswordFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> getCodeResponseMapperProvider,
      Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> sendCodeResponseMapperProvider,
      Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> completeResponseMapperProvider,
      Provider<ResetPasswordExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResetPasswordFlowInMemoryCache> flowInMemoryCacheProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.startResponseMapperProvider = startResponseMapperProvider;
    this.getCodeResponseMapperProvider = getCodeResponseMapperProvider;
    this.sendCodeResponseMapperProvider = sendCodeResponseMapperProvider;
    this.completeResponseMapperProvider = completeResponseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.flowInMemoryCacheProvider = flowInMemoryCacheProvider;
  }

  @Override
  public ResetPasswordFlowRepoImpl get() {
    // Eight provider calls run left to right in constructor order, each yielding the value for one
    // parameter. If one of them throws, the later providers are skipped and nothing is built.
    return newInstance(tutuIdApiProvider.get(), startResponseMapperProvider.get(), getCodeResponseMapperProvider.get(), sendCodeResponseMapperProvider.get(), completeResponseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get(), flowInMemoryCacheProvider.get());
  }

  public static ResetPasswordFlowRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> startResponseMapperProvider,
      Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> getCodeResponseMapperProvider,
      Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> sendCodeResponseMapperProvider,
      Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> completeResponseMapperProvider,
      Provider<ResetPasswordExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResetPasswordFlowInMemoryCache> flowInMemoryCacheProvider) {
    return new ResetPasswordFlowRepoImpl_Factory(tutuIdApiProvider, startResponseMapperProvider, getCodeResponseMapperProvider, sendCodeResponseMapperProvider, completeResponseMapperProvider, exceptionMapperProvider, baseUrlProvider, flowInMemoryCacheProvider);
  }

  /**
   * Direct construction from values that are already resolved. The four mappers differ only in
   * their type arguments, so the compiler rejects a call that passes them in the wrong slots.
   */
  public static ResetPasswordFlowRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError> startResponseMapper,
      ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError> getCodeResponseMapper,
      ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError> sendCodeResponseMapper,
      UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError> completeResponseMapper,
      ResetPasswordExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider,
      ResetPasswordFlowInMemoryCache flowInMemoryCache) {
    return new ResetPasswordFlowRepoImpl(tutuIdApi, startResponseMapper, getCodeResponseMapper, sendCodeResponseMapper, completeResponseMapper, exceptionMapper, baseUrlProvider, flowInMemoryCache);
  }
}
