/*
 * Fills the presenter field of a FeedbackScreenActivity that was constructed elsewhere.
 * injectMembers asks the provider for a presenter and hands it to injectPresenter, which other
 * code can also call directly.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackScreenActivity_MembersInjector implements MembersInjector<FeedbackScreenActivity> {
  private final Provider<FeedbackScreenContract.Presenter> presenterProvider;

  public FeedbackScreenActivity_MembersInjector(
      Provider<FeedbackScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackScreenActivity> create(
      Provider<FeedbackScreenContract.Presenter> presenterProvider) {
    return new FeedbackScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedbackScreenActivity instance,
      FeedbackScreenContract.Presenter presenter) {
    // Plain field write from another class, so the field cannot be private. A second call replaces
    // the earlier presenter.
    instance.presenter = presenter;
  }
}
