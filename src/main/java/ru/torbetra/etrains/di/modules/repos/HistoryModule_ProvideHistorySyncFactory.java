/*
 * Dagger factory for BaseHistorySync that delegates to HistoryModule.provideHistorySync, which
 * builds a new HistorySync on each call.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.BaseHistorySync;

public final class HistoryModule_ProvideHistorySyncFactory implements Factory<BaseHistorySync> {
  private final HistoryModule module;

  public HistoryModule_ProvideHistorySyncFactory(HistoryModule module) {
    this.module = module;
  }

  public static HistoryModule_ProvideHistorySyncFactory create(HistoryModule module) {
    return new HistoryModule_ProvideHistorySyncFactory(module);
  }

  public static BaseHistorySync provideHistorySync(HistoryModule instance) {
    // Throws if the module method returns null. The shown module returns a freshly constructed
    // object, so this check passes with it.
    return Preconditions.checkNotNullFromProvides(instance.provideHistorySync());
  }

  @Override
  public BaseHistorySync get() {
    return provideHistorySync(module);
  }
}
