/*
 * Supplies OnboardingPresenter objects to a Dagger graph. The three providers are stored in the
 * constructor and read only in get(). get() hands the resolved values to newInstance, which passes
 * view, interactor and analytics to the presenter's constructor in that order.
 */
package ru.torbetra.tutu_onboarding.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_onboarding.OnboardingView;
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalytics;
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractor;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingView> viewProvider;

  private final Provider<OnboardingInteractor> interactorProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingView> viewProvider,
      Provider<OnboardingInteractor> interactorProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Every call asks all three providers again, in argument order, and builds a new presenter. If
    // a provider throws, no presenter is constructed.
    return newInstance(viewProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static OnboardingPresenter_Factory create(Provider<OnboardingView> viewProvider,
      Provider<OnboardingInteractor> interactorProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new OnboardingPresenter_Factory(viewProvider, interactorProvider, analyticsProvider);
  }

  /**
   * Constructs a presenter from values the caller has already resolved, without going through any
   * provider.
   */
  public static OnboardingPresenter newInstance(OnboardingView view,
      OnboardingInteractor interactor, OnboardingAnalytics analytics) {
    return new OnboardingPresenter(view, interactor, analytics);
  }
}
