/*
 * Produces a list of WorkerFactory objects by passing a single WorkerFactory from its provider to
 * NotificationsModule.Companion.provideWorkerFactories. Each get() resolves that provider again
 * and asks the module for a new list. The module method alone decides how the one factory becomes
 * a list.
 */
package ru.torbetra.appstore.services.impl.di;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class NotificationsModule_Companion_ProvideWorkerFactoriesFactory implements Factory<List<WorkerFactory>> {
  private final Provider<WorkerFactory> pushWorkerFactoryProvider;

  public NotificationsModule_Companion_ProvideWorkerFactoriesFactory(
      Provider<WorkerFactory> pushWorkerFactoryProvider) {
    this.pushWorkerFactoryProvider = pushWorkerFactoryProvider;
  }

  @Override
  public List<WorkerFactory> get() {
    return provideWorkerFactories(pushWorkerFactoryProvider.get());
  }

  public static NotificationsModule_Companion_ProvideWorkerFactoriesFactory create(
      Provider<WorkerFactory> pushWorkerFactoryProvider) {
    return new NotificationsModule_Companion_ProvideWorkerFactoriesFactory(pushWorkerFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws if the returned list itself is null; the elements of the list
   * are not checked here.
   */
  public static List<WorkerFactory> provideWorkerFactories(WorkerFactory pushWorkerFactory) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideWorkerFactories(pushWorkerFactory));
  }
}
