/*
 * Builds WorkManagerCleaner objects from three injected providers: a Context, the app's
 * AppPreferences and a WorkManagerCleanerTelemetry. The constructor stores the providers. Each
 * get() then pulls one value from every provider and passes them in that order to newInstance(),
 * which calls the constructor. Nothing is cached here, so any reuse of the dependencies depends on
 * how the supplied providers behave.
 */
package ru.torbetra.app.init.impl.workmanager.cleaner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.core.data.AppPreferences;

public final class WorkManagerCleaner_Factory implements Factory<WorkManagerCleaner> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<WorkManagerCleanerTelemetry> telemetryProvider;

  public WorkManagerCleaner_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<WorkManagerCleanerTelemetry> telemetryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public WorkManagerCleaner get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), telemetryProvider.get());
  }

  public static WorkManagerCleaner_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<WorkManagerCleanerTelemetry> telemetryProvider) {
    return new WorkManagerCleaner_Factory(contextProvider, preferencesProvider, telemetryProvider);
  }

  /**
   * Lets callers construct the cleaner from dependencies they already hold, without going through
   * providers.
   */
  public static WorkManagerCleaner newInstance(Context context, AppPreferences preferences,
      WorkManagerCleanerTelemetry telemetry) {
    return new WorkManagerCleaner(context, preferences, telemetry);
  }
}
