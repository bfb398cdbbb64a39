/*
 * Dagger factory that builds a HistoryRepo. Each get() call pulls a BaseHistorySync from the
 * provider, so every call makes a new repository; newInstance builds one from an existing sync
 * object.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.BaseHistorySync;

public final class HistoryRepo_Factory implements Factory<HistoryRepo> {
  private final Provider<BaseHistorySync> syncProvider;

  public HistoryRepo_Factory(Provider<BaseHistorySync> syncProvider) {
    this.syncProvider = syncProvider;
  }

  @Override
  public HistoryRepo get() {
    return newInstance(syncProvider.get());
  }

  public static HistoryRepo_Factory create(Provider<BaseHistorySync> syncProvider) {
    return new HistoryRepo_Factory(syncProvider);
  }

  public static HistoryRepo newInstance(BaseHistorySync sync) {
    return new HistoryRepo(sync);
  }
}
