/*
 * Produces the concrete WeboramaImpl from a WeboramaRepo and a DispatchersProvider by calling
 * FunnelModule.Companion.provideWeboramaImpl. The repository is requested through the WeboramaRepo
 * interface, so the graph must contain a binding for that interface before this factory can
 * resolve it.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.api.funnel.WeboramaRepo;
import ru.torbetra.analytics.impl.funnel.weborama.WeboramaImpl;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class FunnelModule_Companion_ProvideWeboramaImplFactory implements Factory<WeboramaImpl> {
  /**
   * Typed as the WeboramaRepo interface, so any implementation bound to it is passed to the module
   * method.
   */
  private final Provider<WeboramaRepo> weboramaRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public FunnelModule_Companion_ProvideWeboramaImplFactory(
      Provider<WeboramaRepo> weboramaRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.weboramaRepoProvider = weboramaRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WeboramaImpl get() {
    // Both providers are resolved on each call, repository first and dispatchers second, matching
    // the module method's parameters.
    return provideWeboramaImpl(weboramaRepoProvider.get(), dispatchersProvider.get());
  }

  public static FunnelModule_Companion_ProvideWeboramaImplFactory create(
      Provider<WeboramaRepo> weboramaRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FunnelModule_Companion_ProvideWeboramaImplFactory(weboramaRepoProvider, dispatchersProvider);
  }

  public static WeboramaImpl provideWeboramaImpl(WeboramaRepo weboramaRepo,
      DispatchersProvider dispatchersProvider) {
    // Throws NullPointerException if the module returns null, so a WeboramaImpl consumer always
    // gets an instance.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideWeboramaImpl(weboramaRepo, dispatchersProvider));
  }
}
