/*
 * Supplies FeedbackRepo by pulling an ApiServiceProxy and a FeedbackPref from their providers and
 * handing both to FeedbackScreenModule.providesFeedbackRepo. Nothing is cached here, so each get()
 * resolves both dependencies and calls the module again; any reuse comes from how the passed
 * providers are wrapped.
 */
package ru.torbetra.etrains.screens.settings.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackRepo;

public final class FeedbackScreenModule_ProvidesFeedbackRepoFactory implements Factory<FeedbackRepo> {
  private final FeedbackScreenModule module;

  private final Provider<ApiServiceProxy> apiServiceProvider;

  private final Provider<FeedbackPref> feedbackPrefProvider;

  public FeedbackScreenModule_ProvidesFeedbackRepoFactory(FeedbackScreenModule module,
      Provider<ApiServiceProxy> apiServiceProvider,
      Provider<FeedbackPref> feedbackPrefProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.feedbackPrefProvider = feedbackPrefProvider;
  }

  @Override
  public FeedbackRepo get() {
    // The proxy is requested before the preference, so if the first provider throws, the second is
    // never consulted.
    return providesFeedbackRepo(module, apiServiceProvider.get(), feedbackPrefProvider.get());
  }

  public static FeedbackScreenModule_ProvidesFeedbackRepoFactory create(FeedbackScreenModule module,
      Provider<ApiServiceProxy> apiServiceProvider,
      Provider<FeedbackPref> feedbackPrefProvider) {
    return new FeedbackScreenModule_ProvidesFeedbackRepoFactory(module, apiServiceProvider, feedbackPrefProvider);
  }

  public static FeedbackRepo providesFeedbackRepo(FeedbackScreenModule instance,
      ApiServiceProxy apiService, FeedbackPref feedbackPref) {
    // A null return from the module becomes a NullPointerException here instead of a null
    // FeedbackRepo reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackRepo(apiService, feedbackPref));
  }
}
