/*
 * Supplies the OnboardingPresenter by handing an OnboardingInteractor and an OnboardingAnalytics,
 * each taken from its provider, to OnboardingModule.providePresenter on the held module instance.
 * Each get repeats the module call, so whether one presenter is shared depends on how the graph
 * wraps this factory. A null from the module method makes checkNotNullFromProvides throw.
 */
package ru.torbetra.tutu_onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalytics;
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractor;
import ru.torbetra.tutu_onboarding.presentation.OnboardingPresenter;

public final class OnboardingModule_ProvidePresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<OnboardingInteractor> interactorProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public OnboardingModule_ProvidePresenterFactory(OnboardingModule module,
      Provider<OnboardingInteractor> interactorProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingPresenter get() {
    return providePresenter(module, interactorProvider.get(), analyticsProvider.get());
  }

  public static OnboardingModule_ProvidePresenterFactory create(OnboardingModule module,
      Provider<OnboardingInteractor> interactorProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new OnboardingModule_ProvidePresenterFactory(module, interactorProvider, analyticsProvider);
  }

  /**
   * This method is static so the graph can call the module method without a factory object when it
   * already holds the arguments.
   */
  public static OnboardingPresenter providePresenter(OnboardingModule instance,
      OnboardingInteractor interactor, OnboardingAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, analytics));
  }
}
