/*
 * Builds a BaseFeedbackRepo by handing an ApiService to FeedbackScreenModule.providesFeedbackRepo.
 * get() reads apiServiceProvider on every call and keeps no result, so each call yields whatever
 * the module returns for a newly fetched ApiService. The feedback component calls the static proxy
 * directly with the API taken from AppComponent.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;

public final class FeedbackScreenModule_ProvidesFeedbackRepoFactory
    implements Factory<BaseFeedbackRepo> {
  private final FeedbackScreenModule module;

  private final Provider<ApiService> apiServiceProvider;

  public FeedbackScreenModule_ProvidesFeedbackRepoFactory(
      FeedbackScreenModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BaseFeedbackRepo get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static BaseFeedbackRepo provideInstance(
      FeedbackScreenModule module, Provider<ApiService> apiServiceProvider) {
    return proxyProvidesFeedbackRepo(module, apiServiceProvider.get());
  }

  public static FeedbackScreenModule_ProvidesFeedbackRepoFactory create(
      FeedbackScreenModule module, Provider<ApiService> apiServiceProvider) {
    return new FeedbackScreenModule_ProvidesFeedbackRepoFactory(module, apiServiceProvider);
  }

  /**
   * A null repo from the module throws NullPointerException with the given message; the apiService
   * argument itself is not checked here.
   */
  public static BaseFeedbackRepo proxyProvidesFeedbackRepo(
      FeedbackScreenModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.providesFeedbackRepo(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
