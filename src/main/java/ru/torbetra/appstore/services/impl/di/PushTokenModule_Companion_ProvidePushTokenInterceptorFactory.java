/*
 * Supplies a PushTokenInterceptor to Dagger by resolving a MobileServicesAvailability from its
 * provider and passing it to PushTokenModule.Companion.providePushTokenInterceptor. The instance
 * get() path and the static providePushTokenInterceptor path both go through the same null check,
 * so a null result fails at once instead of reaching callers.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenInterceptor;

public final class PushTokenModule_Companion_ProvidePushTokenInterceptorFactory implements Factory<PushTokenInterceptor> {
  /**
   * Resolved only inside get(), so constructing the factory does not touch the dependency.
   */
  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  public PushTokenModule_Companion_ProvidePushTokenInterceptorFactory(
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
  }

  public static PushTokenModule_Companion_ProvidePushTokenInterceptorFactory create(
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    return new PushTokenModule_Companion_ProvidePushTokenInterceptorFactory(mobileServicesAvailabilityProvider);
  }

  public static PushTokenInterceptor providePushTokenInterceptor(
      final MobileServicesAvailability mobileServicesAvailability) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.providePushTokenInterceptor(mobileServicesAvailability));
  }

  @Override
  public PushTokenInterceptor get() {
    // The factory keeps no interceptor of its own, so each call builds one again through the
    // companion method.
    return providePushTokenInterceptor(mobileServicesAvailabilityProvider.get());
  }
}
