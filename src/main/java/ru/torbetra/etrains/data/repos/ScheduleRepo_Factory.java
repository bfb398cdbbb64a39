/*
 * Dagger factory for ScheduleRepo. get() takes a BaseScheduleSync from the stored provider and
 * builds a new repository through newInstance, while create wraps a provider in a new factory.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.BaseScheduleSync;

public final class ScheduleRepo_Factory implements Factory<ScheduleRepo> {
  private final Provider<BaseScheduleSync> syncProvider;

  public ScheduleRepo_Factory(Provider<BaseScheduleSync> syncProvider) {
    this.syncProvider = syncProvider;
  }

  @Override
  public ScheduleRepo get() {
    return newInstance(syncProvider.get());
  }

  public static ScheduleRepo_Factory create(Provider<BaseScheduleSync> syncProvider) {
    return new ScheduleRepo_Factory(syncProvider);
  }

  public static ScheduleRepo newInstance(BaseScheduleSync sync) {
    return new ScheduleRepo(sync);
  }
}
