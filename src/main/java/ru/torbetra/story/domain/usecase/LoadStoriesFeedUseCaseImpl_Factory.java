/*
 * Builds LoadStoriesFeedUseCaseImpl objects for a Dagger graph from two providers, one for the
 * stories repository and one for the A/B campaigns manager. get asks both providers for a value on
 * every call and passes them to newInstance, so this factory keeps no instance of its own. Any
 * reuse of one use case comes from how the owning component wraps the factory.
 */
package ru.torbetra.story.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.story.domain.repo.StoriesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadStoriesFeedUseCaseImpl_Factory implements Factory<LoadStoriesFeedUseCaseImpl> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public LoadStoriesFeedUseCaseImpl_Factory(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public LoadStoriesFeedUseCaseImpl get() {
    // The repository is fetched first and the campaigns manager second, matching the order of the
    // use case constructor's parameters.
    return newInstance(storiesRepositoryProvider.get(), abCampaignsManagerProvider.get());
  }

  public static LoadStoriesFeedUseCaseImpl_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new LoadStoriesFeedUseCaseImpl_Factory(storiesRepositoryProvider, abCampaignsManagerProvider);
  }

  // A caller that already holds both dependencies can use this to build the use case without any
  // providers.
  public static LoadStoriesFeedUseCaseImpl newInstance(StoriesRepository storiesRepository,
      AbCampaignsManager abCampaignsManager) {
    return new LoadStoriesFeedUseCaseImpl(storiesRepository, abCampaignsManager);
  }
}
