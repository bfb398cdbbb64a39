/*
 * Assigns a presenter to LaunchActivity's presenter field. injectMembers takes a new value from
 * its provider on each call, while the static injectPresenter lets DaggerLaunchActivityComponent
 * pass in a presenter it built itself.
 */
package ru.torbetra.etrains.screens.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchActivityContract.Presenter> presenterProvider;

  public LaunchActivity_MembersInjector(
      Provider<LaunchActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchActivityContract.Presenter> presenterProvider) {
    return new LaunchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LaunchActivity instance,
      LaunchActivityContract.Presenter presenter) {
    // This is a direct field write, so the presenter field must stay visible to this package. Any
    // earlier value is overwritten.
    instance.presenter = presenter;
  }
}
