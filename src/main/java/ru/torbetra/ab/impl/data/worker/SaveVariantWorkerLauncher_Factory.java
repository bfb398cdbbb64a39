/*
 * Supplies SaveVariantWorkerLauncher objects from a WorkManager provider and an AbTelemetry
 * provider. create stores the two providers. Every get() fetches one of each and passes them to
 * newInstance, which calls the launcher constructor; the factory keeps no launcher itself.
 */
package ru.torbetra.ab.impl.data.worker;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.analytics.AbTelemetry;

public final class SaveVariantWorkerLauncher_Factory implements Factory<SaveVariantWorkerLauncher> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AbTelemetry> telemetryProvider;

  public SaveVariantWorkerLauncher_Factory(Provider<WorkManager> workManagerProvider,
      Provider<AbTelemetry> telemetryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public SaveVariantWorkerLauncher get() {
    // WorkManager is fetched before telemetry. If the telemetry provider is unscoped, each
    // launcher receives its own AbTelemetry.
    return newInstance(workManagerProvider.get(), telemetryProvider.get());
  }

  public static SaveVariantWorkerLauncher_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<AbTelemetry> telemetryProvider) {
    return new SaveVariantWorkerLauncher_Factory(workManagerProvider, telemetryProvider);
  }

  public static SaveVariantWorkerLauncher newInstance(WorkManager workManager,
      AbTelemetry telemetry) {
    return new SaveVariantWorkerLauncher(workManager, telemetry);
  }
}
