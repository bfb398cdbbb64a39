/*
 * Produces a BaseFeedbackRepo on each get by fetching the API service from its provider and
 * passing it to the module's providesFeedbackRepo, so each call yields a new FeedbackRepo. A null
 * result fails with NullPointerException. The static proxy calls the module method directly with
 * an API service already in hand.
 */
package ru.torbetra.etrains.screens.feedback;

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
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BaseFeedbackRepo get() {
    return Preconditions.checkNotNull(
        module.providesFeedbackRepo(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseFeedbackRepo> create(
      FeedbackScreenModule module, Provider<ApiService> apiServiceProvider) {
    return new FeedbackScreenModule_ProvidesFeedbackRepoFactory(module, apiServiceProvider);
  }

  public static BaseFeedbackRepo proxyProvidesFeedbackRepo(
      FeedbackScreenModule instance, ApiService apiService) {
    return instance.providesFeedbackRepo(apiService);
  }
}
