/*
 * Builds SocialLoginErrorMapper instances for Dagger from two providers, one for
 * UnavailableForLegalReasonsErrorMapper and one for RetryTimeMapper. create only stores the
 * providers, and nothing is resolved until get. get asks each provider for a value and passes both
 * to newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

public final class SocialLoginErrorMapper_Factory implements Factory<SocialLoginErrorMapper> {
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public SocialLoginErrorMapper_Factory(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public SocialLoginErrorMapper get() {
    // Each call resolves both providers again and constructs a fresh mapper, so the two
    // dependencies are shared only if their own providers return the same objects. Java evaluates
    // arguments left to right, so the unavailable-error mapper is requested before the retry-time
    // mapper.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static SocialLoginErrorMapper_Factory create(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new SocialLoginErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  public static SocialLoginErrorMapper newInstance(
      UnavailableForLegalReasonsErrorMapper unavailableErrorMapper,
      RetryTimeMapper retryTimeMapper) {
    return new SocialLoginErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
