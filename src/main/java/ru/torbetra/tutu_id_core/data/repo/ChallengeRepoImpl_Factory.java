/*
 * Creates ChallengeRepoImpl objects for the Dagger graph from an API, a base URL source, a mapper
 * turning ChallengeResponse into Challenge or ChallengeError, and an exception mapper. create
 * stores the four providers, and each get call resolves them once and builds a fresh repository
 * through newInstance.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Challenge;
import ru.torbetra.tutu_id_core.domain.model.ChallengeError;

public final class ChallengeRepoImpl_Factory implements Factory<ChallengeRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * Only a binding for ResponseMapper with ChallengeResponse, Challenge and ChallengeError fits
   * here; a mapper with other type arguments is a separate binding.
   */
  private final Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> responseMapperProvider;

  private final Provider<ChallengeExceptionMapper> challengeExceptionMapperProvider;

  public ChallengeRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> responseMapperProvider,
      Provider<ChallengeExceptionMapper> challengeExceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.challengeExceptionMapperProvider = challengeExceptionMapperProvider;
  }

  @Override
  public ChallengeRepoImpl get() {
    // A null provider handed to the constructor is stored as is and only fails, with a
    // NullPointerException, when get first dereferences it.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), challengeExceptionMapperProvider.get());
  }

  public static ChallengeRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> responseMapperProvider,
      Provider<ChallengeExceptionMapper> challengeExceptionMapperProvider) {
    return new ChallengeRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, challengeExceptionMapperProvider);
  }

  /**
   * Takes already resolved values, so a caller holding the four objects can build a repository
   * without any providers; it only forwards them to the constructor.
   */
  public static ChallengeRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider,
      ResponseMapper<ChallengeResponse, Challenge, ChallengeError> responseMapper,
      ChallengeExceptionMapper challengeExceptionMapper) {
    return new ChallengeRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, challengeExceptionMapper);
  }
}
