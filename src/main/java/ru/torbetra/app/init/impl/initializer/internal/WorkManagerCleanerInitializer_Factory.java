/*
 * Builds WorkManagerCleanerInitializer for Dagger from a WorkManagerCleaner provider. create keeps
 * the provider, and each get() resolves it and builds a new initializer through newInstance.
 * DefaultAppFeaturesInitializerImpl_Factory resolves this initializer type as one of its
 * collaborators.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.app.init.impl.workmanager.cleaner.WorkManagerCleaner;

public final class WorkManagerCleanerInitializer_Factory implements Factory<WorkManagerCleanerInitializer> {
  private final Provider<WorkManagerCleaner> wmCleanerProvider;

  public WorkManagerCleanerInitializer_Factory(Provider<WorkManagerCleaner> wmCleanerProvider) {
    this.wmCleanerProvider = wmCleanerProvider;
  }

  @Override
  public WorkManagerCleanerInitializer get() {
    // The cleaner is resolved again on each call.
    return newInstance(wmCleanerProvider.get());
  }

  public static WorkManagerCleanerInitializer_Factory create(
      Provider<WorkManagerCleaner> wmCleanerProvider) {
    return new WorkManagerCleanerInitializer_Factory(wmCleanerProvider);
  }

  public static WorkManagerCleanerInitializer newInstance(WorkManagerCleaner wmCleaner) {
    return new WorkManagerCleanerInitializer(wmCleaner);
  }
}
