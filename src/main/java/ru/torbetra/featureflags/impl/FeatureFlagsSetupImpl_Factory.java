/*
 * Builds a FeatureFlagsSetupImpl from a debug repository, a repository and an OpenFeature client
 * initializer. create() only stores the three providers, so nothing is built until get(). get()
 * then pulls a value from each provider, in debug-repo, repo, initializer order, and passes them
 * to newInstance(), which calls the constructor. Whether those values are shared or new depends
 * only on the providers supplied.
 */
package ru.torbetra.featureflags.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.featureflags.impl.openfeature.OpenFeatureFlagsClientInitializer;
import ru.torbetra.featureflags.impl.repo.FeatureFlagDebugRepo;
import ru.torbetra.featureflags.impl.repo.FeatureFlagRepo;

public final class FeatureFlagsSetupImpl_Factory implements Factory<FeatureFlagsSetupImpl> {
  private final Provider<FeatureFlagDebugRepo> debugRepoProvider;

  private final Provider<FeatureFlagRepo> repoProvider;

  private final Provider<OpenFeatureFlagsClientInitializer> openFeatureFlagsInitializerProvider;

  public FeatureFlagsSetupImpl_Factory(Provider<FeatureFlagDebugRepo> debugRepoProvider,
      Provider<FeatureFlagRepo> repoProvider,
      Provider<OpenFeatureFlagsClientInitializer> openFeatureFlagsInitializerProvider) {
    this.debugRepoProvider = debugRepoProvider;
    this.repoProvider = repoProvider;
    this.openFeatureFlagsInitializerProvider = openFeatureFlagsInitializerProvider;
  }

  @Override
  public FeatureFlagsSetupImpl get() {
    return newInstance(debugRepoProvider.get(), repoProvider.get(), openFeatureFlagsInitializerProvider.get());
  }

  public static FeatureFlagsSetupImpl_Factory create(Provider<FeatureFlagDebugRepo> debugRepoProvider,
      Provider<FeatureFlagRepo> repoProvider,
      Provider<OpenFeatureFlagsClientInitializer> openFeatureFlagsInitializerProvider) {
    return new FeatureFlagsSetupImpl_Factory(debugRepoProvider, repoProvider, openFeatureFlagsInitializerProvider);
  }

  /**
   * Lets a caller that already holds the three values build the setup object without providers;
   * the argument order matches the constructor's.
   */
  public static FeatureFlagsSetupImpl newInstance(FeatureFlagDebugRepo debugRepo,
      FeatureFlagRepo repo, OpenFeatureFlagsClientInitializer openFeatureFlagsInitializer) {
    return new FeatureFlagsSetupImpl(debugRepo, repo, openFeatureFlagsInitializer);
  }
}
