/*
 * Supplies IHistoryRepo by taking a BaseHistorySync from its provider and passing it to
 * HistoryModule.providesHistoryRepo, which wraps it in a HistoryRepo.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.BaseHistorySync;
import ru.torbetra.etrains.data.repos.IHistoryRepo;

public final class HistoryModule_ProvidesHistoryRepoFactory implements Factory<IHistoryRepo> {
  private final HistoryModule module;

  /**
   * HistoryModule_ProvideHistorySyncFactory builds this same type, so the two factories can be
   * chained.
   */
  private final Provider<BaseHistorySync> syncProvider;

  public HistoryModule_ProvidesHistoryRepoFactory(HistoryModule module,
      Provider<BaseHistorySync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  public static HistoryModule_ProvidesHistoryRepoFactory create(HistoryModule module,
      Provider<BaseHistorySync> syncProvider) {
    return new HistoryModule_ProvidesHistoryRepoFactory(module, syncProvider);
  }

  public static IHistoryRepo providesHistoryRepo(HistoryModule instance, BaseHistorySync sync) {
    return Preconditions.checkNotNullFromProvides(instance.providesHistoryRepo(sync));
  }

  @Override
  public IHistoryRepo get() {
    // The sync is requested on every get(). If this provider is the unscoped HistorySync factory,
    // each repo gets its own HistorySync.
    return providesHistoryRepo(module, syncProvider.get());
  }
}
