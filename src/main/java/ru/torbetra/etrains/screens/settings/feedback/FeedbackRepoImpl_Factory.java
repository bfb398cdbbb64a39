/*
 * Supplies FeedbackRepoImpl objects for injection by pairing an ApiServiceProxy with a
 * FeedbackPref, both taken from providers at the moment get() runs. Nothing is cached here, so
 * every get() call builds a new repository.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.old.ApiServiceProxy;

public final class FeedbackRepoImpl_Factory implements Factory<FeedbackRepoImpl> {
  private final Provider<ApiServiceProxy> apiProvider;

  private final Provider<FeedbackPref> feedbackPrefProvider;

  public FeedbackRepoImpl_Factory(Provider<ApiServiceProxy> apiProvider,
      Provider<FeedbackPref> feedbackPrefProvider) {
    this.apiProvider = apiProvider;
    this.feedbackPrefProvider = feedbackPrefProvider;
  }

  @Override
  public FeedbackRepoImpl get() {
    // Arguments are fetched in constructor order, api first and then the pref. Each provider
    // decides for itself whether it hands back a shared or a fresh object.
    return newInstance(apiProvider.get(), feedbackPrefProvider.get());
  }

  public static FeedbackRepoImpl_Factory create(Provider<ApiServiceProxy> apiProvider,
      Provider<FeedbackPref> feedbackPrefProvider) {
    return new FeedbackRepoImpl_Factory(apiProvider, feedbackPrefProvider);
  }

  public static FeedbackRepoImpl newInstance(ApiServiceProxy api, FeedbackPref feedbackPref) {
    return new FeedbackRepoImpl(api, feedbackPref);
  }
}
