/*
 * Adapts UserWayInitializerImpl_Factory to the UserWayInitializerAssistedFactory interface, so
 * callers pass Extras at call time while the delegate resolves every other dependency itself. Both
 * static methods wrap one adapter in an InstanceFactory, whose provider returns that same adapter
 * on every get().
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.torbetra.app.init.impl.initializer.internal.UserWayInitializerImpl;
import ru.torbetra.app.init.impl.initializer.internal.UserWayInitializerImpl_Factory;

public final class UserWayInitializerAssistedFactory_Impl implements UserWayInitializerAssistedFactory {
  private final UserWayInitializerImpl_Factory delegateFactory;

  UserWayInitializerAssistedFactory_Impl(UserWayInitializerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserWayInitializerImpl create(UserWayInitializerImpl.Extras extras) {
    // Extras is forwarded unchanged, and each call builds a new UserWayInitializerImpl through the
    // delegate.
    return delegateFactory.get(extras);
  }

  public static Provider<UserWayInitializerAssistedFactory> create(
      UserWayInitializerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UserWayInitializerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create; only the declared provider type of the result differs.
   */
  public static dagger.internal.Provider<UserWayInitializerAssistedFactory> createFactoryProvider(
      UserWayInitializerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UserWayInitializerAssistedFactory_Impl(delegateFactory));
  }
}
