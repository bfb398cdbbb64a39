/*
 * Fills the presenter of an EtrainOnboardingActivity by taking one value from the presenter
 * provider and handing it to the injection helper of OnboardingActivity, so the field set is the
 * one that class's injector declares.
 */
package ru.torbetra.etrains.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.tutu_onboarding.OnboardingActivity_MembersInjector;
import ru.torbetra.tutu_onboarding.presentation.OnboardingPresenter;

public final class EtrainOnboardingActivity_MembersInjector implements MembersInjector<EtrainOnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public EtrainOnboardingActivity_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EtrainOnboardingActivity> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new EtrainOnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EtrainOnboardingActivity instance) {
    // The provider is asked once per call, and a second injectMembers on the same activity sets
    // the field again.
    OnboardingActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
