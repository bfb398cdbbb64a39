/*
 * Dagger factory for ChallengeResponseMapper, which is built from a ChallengeMapper, a
 * ChallengeErrorMapper and a Gson instance. The three providers are stored at construction; get
 * resolves them in that order and hands the results to newInstance, which passes them to the
 * constructor in the same order.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeResponseMapper_Factory implements Factory<ChallengeResponseMapper> {
  private final Provider<ChallengeMapper> challengeMapperProvider;

  private final Provider<ChallengeErrorMapper> challengeErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ChallengeResponseMapper_Factory(
      Provider<ChallengeMapper> challengeMapperProvider,
      Provider<ChallengeErrorMapper> challengeErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.challengeMapperProvider = challengeMapperProvider;
    this.challengeErrorMapperProvider = challengeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChallengeResponseMapper get() {
    // Each provider is resolved again on every call, so any reuse of these dependencies across
    // mappers comes from how the providers are scoped.
    return newInstance(
        challengeMapperProvider.get(),
        challengeErrorMapperProvider.get(),
        gsonProvider.get());
  }

  public static ChallengeResponseMapper_Factory create(
      Provider<ChallengeMapper> challengeMapperProvider,
      Provider<ChallengeErrorMapper> challengeErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ChallengeResponseMapper_Factory(
        challengeMapperProvider, challengeErrorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper directly from objects the caller already holds, bypassing the providers; the
   * argument order must match the constructor's.
   */
  public static ChallengeResponseMapper newInstance(
      ChallengeMapper challengeMapper,
      ChallengeErrorMapper challengeErrorMapper,
      Gson gson) {
    return new ChallengeResponseMapper(challengeMapper, challengeErrorMapper, gson);
  }
}
