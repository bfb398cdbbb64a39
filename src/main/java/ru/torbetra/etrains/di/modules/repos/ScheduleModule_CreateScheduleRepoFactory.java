/*
 * Produces an IScheduleRepo through ScheduleModule.createScheduleRepo, which wraps the
 * BaseScheduleSync it is given in a new ScheduleRepo. The sync comes from syncProvider. When that
 * provider is a ScheduleModule_BaseHistorySyncFactory, each get creates both a new ScheduleSync
 * and a new ScheduleRepo.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.BaseScheduleSync;
import ru.torbetra.etrains.data.repos.IScheduleRepo;

public final class ScheduleModule_CreateScheduleRepoFactory implements Factory<IScheduleRepo> {
  private final ScheduleModule module;

  /**
   * Queried once per get, before the module builds the repo.
   */
  private final Provider<BaseScheduleSync> syncProvider;

  public ScheduleModule_CreateScheduleRepoFactory(ScheduleModule module,
      Provider<BaseScheduleSync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  public static ScheduleModule_CreateScheduleRepoFactory create(ScheduleModule module,
      Provider<BaseScheduleSync> syncProvider) {
    return new ScheduleModule_CreateScheduleRepoFactory(module, syncProvider);
  }

  public static IScheduleRepo createScheduleRepo(ScheduleModule instance, BaseScheduleSync sync) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createScheduleRepo(sync));
  }

  @Override
  public IScheduleRepo get() {
    // Fetches the sync first, then builds the repo, and repeats both steps on every call.
    return createScheduleRepo(module, syncProvider.get());
  }
}
