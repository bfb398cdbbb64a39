/*
 * Implements TutuTrackerFactory by forwarding the three runtime arguments to
 * TutuTrackerImpl_Factory, which adds the injected dependencies and constructs the tracker. The
 * two static methods wrap one instance in an InstanceFactory, so each lookup through the returned
 * provider yields that same factory object.
 */
package ru.torbetra.analytics.impl.userway.tracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TutuTrackerFactory_Impl implements TutuTrackerFactory {
  private final TutuTrackerImpl_Factory delegateFactory;

  TutuTrackerFactory_Impl(TutuTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TutuTrackerImpl create(TutuAnalyticConfig config,
      TutuTracker.PageIdRequestListener pageIdRequestListener,
      TutuTracker.AuthTokenRequestListener authTokenRequestListener) {
    // Every call produces a new TutuTrackerImpl, since the delegate's get constructs one each
    // time.
    return delegateFactory.get(config, pageIdRequestListener, authTokenRequestListener);
  }

  public static Provider<TutuTrackerFactory> create(TutuTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TutuTrackerFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<TutuTrackerFactory> createFactoryProvider(
      TutuTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TutuTrackerFactory_Impl(delegateFactory));
  }
}
