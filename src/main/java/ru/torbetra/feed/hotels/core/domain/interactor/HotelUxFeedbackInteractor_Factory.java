/*
 * Builds HotelUxFeedbackInteractor objects for Dagger, each wired to a repository taken from the
 * stored provider. create() wraps a provider in a new factory, and get() resolves the provider and
 * hands the repository to newInstance, which callers that already hold a repository can also use
 * directly.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedUxFeedbackRepository;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link HotelUxFeedbackInteractor}
 * with {@code @Inject} constructors.
 */
public final class HotelUxFeedbackInteractor_Factory implements Factory<HotelUxFeedbackInteractor> {
  private final Provider<HotelFeedUxFeedbackRepository> uxFeedbackRepoProvider;

  public HotelUxFeedbackInteractor_Factory(
      Provider<HotelFeedUxFeedbackRepository> uxFeedbackRepoProvider) {
    this.uxFeedbackRepoProvider = uxFeedbackRepoProvider;
  }

  @Override
  public HotelUxFeedbackInteractor get() {
    // The provider is queried on every call, so whether several interactors share one repository
    // depends on how that provider is scoped, not on this factory.
    return newInstance(uxFeedbackRepoProvider.get());
  }

  public static HotelUxFeedbackInteractor_Factory create(
      Provider<HotelFeedUxFeedbackRepository> uxFeedbackRepoProvider) {
    return new HotelUxFeedbackInteractor_Factory(uxFeedbackRepoProvider);
  }

  public static HotelUxFeedbackInteractor newInstance(HotelFeedUxFeedbackRepository uxFeedbackRepo) {
    return new HotelUxFeedbackInteractor(uxFeedbackRepo);
  }
}
