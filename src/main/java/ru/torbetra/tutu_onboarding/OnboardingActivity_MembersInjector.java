/*
 * Fills the presenter field of an OnboardingActivity that already exists. injectMembers takes one
 * presenter from the stored provider and writes it through injectPresenter.
 */
package ru.torbetra.tutu_onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.tutu_onboarding.presentation.OnboardingPresenter;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    // This is a direct field write, so the presenter field must stay visible to this package, and
    // it stays unset until injection runs.
    instance.presenter = presenter;
  }
}
