/*
 * Builds OnboardingAnalyticsImpl objects for a Dagger graph: get() resolves a Solution.Analytics
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package ru.torbetra.tutu_onboarding.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrain_foundation.Solution;

public final class OnboardingAnalyticsImpl_Factory implements Factory<OnboardingAnalyticsImpl> {
  private final Provider<Solution.Analytics> analyticsProvider;

  public OnboardingAnalyticsImpl_Factory(Provider<Solution.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingAnalyticsImpl get() {
    // Each call resolves the provider again and constructs a new object. Whether the analytics
    // dependency is shared depends on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static OnboardingAnalyticsImpl_Factory create(
      Provider<Solution.Analytics> analyticsProvider) {
    return new OnboardingAnalyticsImpl_Factory(analyticsProvider);
  }

  public static OnboardingAnalyticsImpl newInstance(Solution.Analytics analytics) {
    return new OnboardingAnalyticsImpl(analytics);
  }
}
