/*
 * Dagger factory that supplies UserDataInteractorImpl with its two dependencies, a core API and
 * the feedback preferences. get() resolves both providers on each call and passes them to
 * newInstance(), so every call yields a new interactor. create() only wraps the two providers.
 */
package ru.torbetra.etrains.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class UserDataInteractorImpl_Factory implements Factory<UserDataInteractorImpl> {
  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<FeedbackPref> feedbackPrefProvider;

  public UserDataInteractorImpl_Factory(Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<FeedbackPref> feedbackPrefProvider) {
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.feedbackPrefProvider = feedbackPrefProvider;
  }

  @Override
  public UserDataInteractorImpl get() {
    return newInstance(tutuIdCoreApiProvider.get(), feedbackPrefProvider.get());
  }

  public static UserDataInteractorImpl_Factory create(
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<FeedbackPref> feedbackPrefProvider) {
    return new UserDataInteractorImpl_Factory(tutuIdCoreApiProvider, feedbackPrefProvider);
  }

  /**
   * Lets callers construct the interactor directly from already-resolved dependencies, bypassing
   * the providers.
   */
  public static UserDataInteractorImpl newInstance(TutuIdCoreApi tutuIdCoreApi,
      FeedbackPref feedbackPref) {
    return new UserDataInteractorImpl(tutuIdCoreApi, feedbackPref);
  }
}
