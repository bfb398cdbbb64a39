/*
 * Builds HotelsSearchParamsMapper objects for Dagger. Each mapper gets a Flow of FeedSearchParams
 * from the stored provider, and a new mapper is constructed on every get().
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;

public final class HotelsSearchParamsMapper_Factory implements Factory<HotelsSearchParamsMapper> {
  /**
   * The mapper receives the Flow object itself rather than one FeedSearchParams value. It
   * therefore works with the stream as the Flow emits values, not with a single snapshot.
   */
  private final Provider<Flow<FeedSearchParams>> searchParamsFlowProvider;

  public HotelsSearchParamsMapper_Factory(
      Provider<Flow<FeedSearchParams>> searchParamsFlowProvider) {
    this.searchParamsFlowProvider = searchParamsFlowProvider;
  }

  @Override
  public HotelsSearchParamsMapper get() {
    // Asks the provider again on every call. Whether mappers share one Flow depends on how the
    // provider is bound.
    return newInstance(searchParamsFlowProvider.get());
  }

  public static HotelsSearchParamsMapper_Factory create(
      Provider<Flow<FeedSearchParams>> searchParamsFlowProvider) {
    return new HotelsSearchParamsMapper_Factory(searchParamsFlowProvider);
  }

  public static HotelsSearchParamsMapper newInstance(
      Flow<FeedSearchParams> searchParamsFlow) {
    return new HotelsSearchParamsMapper(searchParamsFlow);
  }
}
