/*
 * Supplies the assisted factory that builds a DefaultAppFeaturesInitializerImpl from a list of
 * feature initializers given at call time, with DefaultAppFeaturesInitializerImpl_Factory
 * supplying the injected dependencies. Both static methods wrap one new instance in an
 * InstanceFactory, so every get() on the returned provider hands back that same factory object.
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer;
import ru.torbetra.app.init.impl.initializer.internal.DefaultAppFeaturesInitializerImpl;
import ru.torbetra.app.init.impl.initializer.internal.DefaultAppFeaturesInitializerImpl_Factory;

public final class AppFeaturesInitializerAssistedFactory_Impl implements AppFeaturesInitializerAssistedFactory {
  private final DefaultAppFeaturesInitializerImpl_Factory delegateFactory;

  AppFeaturesInitializerAssistedFactory_Impl(
      DefaultAppFeaturesInitializerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAppFeaturesInitializerImpl create(List<? extends AppFeatureInitializer> features) {
    // The list comes from the caller rather than from the graph and is passed to the delegate
    // unchanged.
    return delegateFactory.get(features);
  }

  public static Provider<AppFeaturesInitializerAssistedFactory> create(
      DefaultAppFeaturesInitializerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AppFeaturesInitializerAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppFeaturesInitializerAssistedFactory> createFactoryProvider(
      DefaultAppFeaturesInitializerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AppFeaturesInitializerAssistedFactory_Impl(delegateFactory));
  }
}
