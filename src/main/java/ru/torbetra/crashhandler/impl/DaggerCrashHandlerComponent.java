/*
 * Wires the crash-handler graph: factory().build() takes a non-null CrashHandlerDependencies, and
 * the component turns its getters into providers that feed the CommonTelemetryValues,
 * ThrowableFeatureTagMatcher and CrashHandlerImpl factories. getCrashHandler() hands out one
 * CrashHandlerImpl per component, created on first call and cached by DoubleCheck. External
 * objects are read from the dependencies whenever a provider is invoked, not copied at build time.
 */
package ru.torbetra.crashhandler.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureTagMatcher;
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureTagMatcher_Factory;
import ru.torbetra.identifiers.api.user.UserUuidCache;

@SuppressWarnings("unchecked")
public final class DaggerCrashHandlerComponent {
  private DaggerCrashHandlerComponent() {
  }

  public static CrashHandlerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CrashHandlerComponent.Factory {
    @Override
    public CrashHandlerComponent build(final CrashHandlerDependencies crashHandlerDependencies) {
      // Rejects a null dependencies object at build time instead of failing later inside a
      // provider.
      Preconditions.checkNotNull(crashHandlerDependencies);
      return new CrashHandlerComponentImpl(crashHandlerDependencies);
    }
  }

  private static final class CrashHandlerComponentImpl implements CrashHandlerComponent {
    private final CrashHandlerComponentImpl crashHandlerComponentImpl = this;

    Provider<CrashHandlerImpl> crashHandlerImplProvider;

    Provider<UserUuidCache> getUserUuidCacheProvider;

    Provider<ApplicationInfoProvider> getAppInfoProvider;

    Provider<CommonTelemetryValues> commonTelemetryValuesProvider;

    Provider<ThrowableFeatureTagMatcher> throwableFeatureTagMatcherProvider;

    Provider<CrashHandler> bindCrashHandlerProvider;

    CrashHandlerComponentImpl(final CrashHandlerDependencies crashHandlerDependencies) {
      initialize(crashHandlerDependencies);
    }

    /**
     * Order matters: each factory captures the provider fields passed to it, so the dependency
     * bridges must be assigned before the factories that take them, or those factories would hold
     * null.
     */
    private void initialize(final CrashHandlerDependencies crashHandlerDependencies) {
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(crashHandlerDependencies);
      this.getAppInfoProvider = new GetAppInfoProviderProvider(crashHandlerDependencies);
      this.commonTelemetryValuesProvider = CommonTelemetryValues_Factory.create(getAppInfoProvider);
      this.throwableFeatureTagMatcherProvider = ThrowableFeatureTagMatcher_Factory.create(getAppInfoProvider);
      this.crashHandlerImplProvider = CrashHandlerImpl_Factory.create(getUserUuidCacheProvider, getAppInfoProvider, commonTelemetryValuesProvider, throwableFeatureTagMatcherProvider);
      // The raw cast adapts Provider<CrashHandlerImpl> to Provider<CrashHandler>; DoubleCheck
      // makes it a scoped provider, so the CrashHandlerImpl factory runs at most once per
      // component and later calls reuse its result.
      this.bindCrashHandlerProvider = DoubleCheck.provider((Provider) crashHandlerImplProvider);
    }

    @Override
    public CrashHandler getCrashHandler() {
      return bindCrashHandlerProvider.get();
    }

    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final CrashHandlerDependencies crashHandlerDependencies;

      GetUserUuidCacheProvider(final CrashHandlerDependencies crashHandlerDependencies) {
        this.crashHandlerDependencies = crashHandlerDependencies;
      }

      @Override
      public UserUuidCache get() {
        // Throws if the dependencies return null; the cache is looked up on every get(), since
        // this bridge keeps no copy.
        return Preconditions.checkNotNullFromComponent(crashHandlerDependencies.getUserUuidCache());
      }
    }

    private static final class GetAppInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final CrashHandlerDependencies crashHandlerDependencies;

      GetAppInfoProviderProvider(final CrashHandlerDependencies crashHandlerDependencies) {
        this.crashHandlerDependencies = crashHandlerDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(crashHandlerDependencies.getAppInfoProvider());
      }
    }
  }
}
