/*
 * Sets the activity's presenter field from the provider the component passes in. injectMembers
 * rejects a null activity with NullPointerException. The static injectPresenter does the same
 * assignment without that check. Both call get on the provider each time.
 */
package ru.torbetra.etrains.screens.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackScreenActivity_MembersInjector
    implements MembersInjector<FeedbackScreenActivity> {
  private final Provider<FeedbackScreenContract.Presenter> presenterProvider;

  public FeedbackScreenActivity_MembersInjector(
      Provider<FeedbackScreenContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackScreenActivity> create(
      Provider<FeedbackScreenContract.Presenter> presenterProvider) {
    return new FeedbackScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is what lets this class in the same package set it
    // directly.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FeedbackScreenActivity instance,
      Provider<FeedbackScreenContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
