/*
 * Dagger component with no inputs: factory().create() makes a new component, and each component
 * holds one Analytics provider.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
final class DaggerAnalyticsApiComponent {
  private DaggerAnalyticsApiComponent() {
  }

  public static AnalyticsApiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AnalyticsApiComponent.Factory {
    @Override
    public AnalyticsApiComponent create() {
      return new AnalyticsApiComponentImpl();
    }
  }

  private static final class AnalyticsApiComponentImpl implements AnalyticsApiComponent {
    private final AnalyticsApiComponentImpl analyticsApiComponentImpl = this;

    Provider<Analytics> bindAnalyticsProvider;

    AnalyticsApiComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The raw cast lets the implementation's factory serve as a Provider<Analytics>. DoubleCheck
      // builds the instance on the first getAnalytics and returns that same instance for this
      // component afterwards.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) FoundationAnalyticsImpl_Factory.create());
    }

    @Override
    public Analytics getAnalytics() {
      return bindAnalyticsProvider.get();
    }
  }
}
