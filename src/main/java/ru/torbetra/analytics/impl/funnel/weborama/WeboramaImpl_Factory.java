/*
 * Builds WeboramaImpl objects for dependency injection from a WeboramaRepo provider and a
 * DispatchersProvider provider. The factory only holds the two providers. get() resolves both and
 * passes them to newInstance(), which constructs a new WeboramaImpl each time.
 */
package ru.torbetra.analytics.impl.funnel.weborama;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.api.funnel.WeboramaRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class WeboramaImpl_Factory implements Factory<WeboramaImpl> {
  private final Provider<WeboramaRepo> weboramaRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public WeboramaImpl_Factory(Provider<WeboramaRepo> weboramaRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.weboramaRepoProvider = weboramaRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WeboramaImpl get() {
    // The repo provider is resolved before the dispatchers provider, which matches the
    // WeboramaImpl constructor order.
    return newInstance(weboramaRepoProvider.get(), dispatchersProvider.get());
  }

  public static WeboramaImpl_Factory create(Provider<WeboramaRepo> weboramaRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new WeboramaImpl_Factory(weboramaRepoProvider, dispatchersProvider);
  }

  public static WeboramaImpl newInstance(WeboramaRepo weboramaRepo,
      DispatchersProvider dispatchersProvider) {
    return new WeboramaImpl(weboramaRepo, dispatchersProvider);
  }
}
