/*
 * Assembles CrashHandlerImpl for Dagger from four providers: the user UUID cache, app info and
 * common telemetry values are resolved eagerly on each get(), while the ThrowableFeatureTagMatcher
 * is passed as a Lazy that is only resolved when the handler asks for it. The factory stores
 * providers only, so it can be built before any dependency exists.
 */
package ru.torbetra.crashhandler.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureTagMatcher;
import ru.torbetra.identifiers.api.user.UserUuidCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashHandlerImpl_Factory implements Factory<CrashHandlerImpl> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<ApplicationInfoProvider> appInfoProvider;

  private final Provider<CommonTelemetryValues> commonTelemetryValuesProvider;

  private final Provider<ThrowableFeatureTagMatcher> throwableFeatureTagMatcherProvider;

  public CrashHandlerImpl_Factory(Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ApplicationInfoProvider> appInfoProvider,
      Provider<CommonTelemetryValues> commonTelemetryValuesProvider,
      Provider<ThrowableFeatureTagMatcher> throwableFeatureTagMatcherProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.appInfoProvider = appInfoProvider;
    this.commonTelemetryValuesProvider = commonTelemetryValuesProvider;
    this.throwableFeatureTagMatcherProvider = throwableFeatureTagMatcherProvider;
  }

  @Override
  public CrashHandlerImpl get() {
    // DoubleCheck.lazy wraps the matcher provider in a new Lazy per get(); the matcher is created
    // on that Lazy's first get() and then reused by it, so each CrashHandlerImpl gets its own
    // memoized matcher.
    return newInstance(userUuidCacheProvider.get(), appInfoProvider.get(), commonTelemetryValuesProvider.get(), DoubleCheck.lazy(throwableFeatureTagMatcherProvider));
  }

  public static CrashHandlerImpl_Factory create(Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ApplicationInfoProvider> appInfoProvider,
      Provider<CommonTelemetryValues> commonTelemetryValuesProvider,
      Provider<ThrowableFeatureTagMatcher> throwableFeatureTagMatcherProvider) {
    return new CrashHandlerImpl_Factory(userUuidCacheProvider, appInfoProvider, commonTelemetryValuesProvider, throwableFeatureTagMatcherProvider);
  }

  // Callers outside Dagger must supply a Lazy themselves for the matcher.
  public static CrashHandlerImpl newInstance(UserUuidCache userUuidCache,
      ApplicationInfoProvider appInfoProvider, CommonTelemetryValues commonTelemetryValues,
      Lazy<ThrowableFeatureTagMatcher> throwableFeatureTagMatcherLazy) {
    return new CrashHandlerImpl(userUuidCache, appInfoProvider, commonTelemetryValues, throwableFeatureTagMatcherLazy);
  }
}
