/*
 * Builds AppFeaturesInitializerBuilderImpl for Dagger from five providers. The A/B-campaign
 * pre-initializer, the A/B-campaign initializer and the app config initializer are wrapped with
 * DoubleCheck.lazy, so none of them is resolved until the builder first calls get() on its Lazy,
 * and each is then resolved at most once per Lazy. The two assisted factories are resolved at
 * once. As the user-way adapter shows, such a factory takes its call-time argument and resolves
 * the rest of its dependencies itself.
 */
package ru.torbetra.app.init.impl.initializer.builder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.app.init.api.initializer.common.AbCampaignsInitializer;
import ru.torbetra.app.init.api.initializer.common.AbCampaignsPreInitializer;
import ru.torbetra.app.init.api.initializer.common.AppConfigInitializer;
import ru.torbetra.app.init.impl.di.AppFeaturesInitializerAssistedFactory;
import ru.torbetra.app.init.impl.di.UserWayInitializerAssistedFactory;

public final class AppFeaturesInitializerBuilderImpl_Factory implements Factory<AppFeaturesInitializerBuilderImpl> {
  private final Provider<AbCampaignsPreInitializer> abCampaignsPreInitializerProvider;

  private final Provider<AbCampaignsInitializer> abCampaignsInitializerProvider;

  private final Provider<AppConfigInitializer> appConfigInitializerProvider;

  private final Provider<UserWayInitializerAssistedFactory> userWayInitializerFactoryProvider;

  private final Provider<AppFeaturesInitializerAssistedFactory> appFeaturesInitializerFactoryProvider;

  public AppFeaturesInitializerBuilderImpl_Factory(
      Provider<AbCampaignsPreInitializer> abCampaignsPreInitializerProvider,
      Provider<AbCampaignsInitializer> abCampaignsInitializerProvider,
      Provider<AppConfigInitializer> appConfigInitializerProvider,
      Provider<UserWayInitializerAssistedFactory> userWayInitializerFactoryProvider,
      Provider<AppFeaturesInitializerAssistedFactory> appFeaturesInitializerFactoryProvider) {
    this.abCampaignsPreInitializerProvider = abCampaignsPreInitializerProvider;
    this.abCampaignsInitializerProvider = abCampaignsInitializerProvider;
    this.appConfigInitializerProvider = appConfigInitializerProvider;
    this.userWayInitializerFactoryProvider = userWayInitializerFactoryProvider;
    this.appFeaturesInitializerFactoryProvider = appFeaturesInitializerFactoryProvider;
  }

  @Override
  public AppFeaturesInitializerBuilderImpl get() {
    // Each call makes fresh Lazy wrappers, so two builders never share a cached value through
    // them; whether the underlying providers return shared objects depends on their own bindings.
    // The argument order must match the builder's constructor.
    return newInstance(DoubleCheck.lazy(abCampaignsPreInitializerProvider), DoubleCheck.lazy(abCampaignsInitializerProvider), DoubleCheck.lazy(appConfigInitializerProvider), userWayInitializerFactoryProvider.get(), appFeaturesInitializerFactoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static AppFeaturesInitializerBuilderImpl_Factory create(
      Provider<AbCampaignsPreInitializer> abCampaignsPreInitializerProvider,
      Provider<AbCampaignsInitializer> abCampaignsInitializerProvider,
      Provider<AppConfigInitializer> appConfigInitializerProvider,
      Provider<UserWayInitializerAssistedFactory> userWayInitializerFactoryProvider,
      Provider<AppFeaturesInitializerAssistedFactory> appFeaturesInitializerFactoryProvider) {
    return new AppFeaturesInitializerBuilderImpl_Factory(abCampaignsPreInitializerProvider, abCampaignsInitializerProvider, appConfigInitializerProvider, userWayInitializerFactoryProvider, appFeaturesInitializerFactoryProvider);
  }

  /**
   * Takes Lazy handles for the three initializers and plain instances for the two factories, so a
   * caller outside Dagger must supply values in those same shapes.
   */
  public static AppFeaturesInitializerBuilderImpl newInstance(
      Lazy<AbCampaignsPreInitializer> abCampaignsPreInitializer,
      Lazy<AbCampaignsInitializer> abCampaignsInitializer,
      Lazy<AppConfigInitializer> appConfigInitializer,
      UserWayInitializerAssistedFactory userWayInitializerFactory,
      AppFeaturesInitializerAssistedFactory appFeaturesInitializerFactory) {
    return new AppFeaturesInitializerBuilderImpl(abCampaignsPreInitializer, abCampaignsInitializer, appConfigInitializer, userWayInitializerFactory, appFeaturesInitializerFactory);
  }
}
