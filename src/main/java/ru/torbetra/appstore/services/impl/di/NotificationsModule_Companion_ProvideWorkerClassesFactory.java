/*
 * Exposes the PushWorkersClasses value returned by
 * NotificationsModule.Companion.provideWorkerClasses through one shared factory with no inputs.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.appstore.services.base.PushWorkersClasses;

public final class NotificationsModule_Companion_ProvideWorkerClassesFactory implements Factory<PushWorkersClasses> {
  @Override
  public PushWorkersClasses get() {
    return provideWorkerClasses();
  }

  public static NotificationsModule_Companion_ProvideWorkerClassesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushWorkersClasses provideWorkerClasses() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideWorkerClasses());
  }

  /**
   * The holder class defers creating the shared factory until create() first touches INSTANCE. JVM
   * class initialization makes that creation happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    static final NotificationsModule_Companion_ProvideWorkerClassesFactory INSTANCE = new NotificationsModule_Companion_ProvideWorkerClassesFactory();
  }
}
