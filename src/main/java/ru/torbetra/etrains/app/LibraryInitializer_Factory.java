/*
 * Builds LibraryInitializer from a KronosClock, a RealmDatabaseCleanerScheduler and a
 * MapKitInitializer, each pulled from its provider when get runs and passed in that order to the
 * constructor through newInstance. create wraps the three providers into a factory, and
 * newInstance lets callers that already hold the objects build one directly. Each get call
 * constructs a new LibraryInitializer.
 */
package ru.torbetra.etrains.app;

import com.lyft.kronos.KronosClock;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.mapkit.MapKitInitializer;
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerScheduler;

public final class LibraryInitializer_Factory implements Factory<LibraryInitializer> {
  private final Provider<KronosClock> kronosClockProvider;

  private final Provider<RealmDatabaseCleanerScheduler> realmDatabaseCleanerSchedulerProvider;

  private final Provider<MapKitInitializer> mapKitInitializerProvider;

  public LibraryInitializer_Factory(Provider<KronosClock> kronosClockProvider,
      Provider<RealmDatabaseCleanerScheduler> realmDatabaseCleanerSchedulerProvider,
      Provider<MapKitInitializer> mapKitInitializerProvider) {
    this.kronosClockProvider = kronosClockProvider;
    this.realmDatabaseCleanerSchedulerProvider = realmDatabaseCleanerSchedulerProvider;
    this.mapKitInitializerProvider = mapKitInitializerProvider;
  }

  @Override
  public LibraryInitializer get() {
    // Nothing is resolved until this call, so the clock, the scheduler and the map initializer are
    // all obtained only when a LibraryInitializer is actually requested.
    return newInstance(kronosClockProvider.get(), realmDatabaseCleanerSchedulerProvider.get(), mapKitInitializerProvider.get());
  }

  public static LibraryInitializer_Factory create(
      Provider<KronosClock> kronosClockProvider,
      Provider<RealmDatabaseCleanerScheduler> realmDatabaseCleanerSchedulerProvider,
      Provider<MapKitInitializer> mapKitInitializerProvider) {
    return new LibraryInitializer_Factory(kronosClockProvider, realmDatabaseCleanerSchedulerProvider, mapKitInitializerProvider);
  }

  /**
   * Plain constructor call with no null check; the argument order must match the
   * LibraryInitializer constructor.
   */
  public static LibraryInitializer newInstance(KronosClock kronosClock,
      RealmDatabaseCleanerScheduler realmDatabaseCleanerScheduler,
      MapKitInitializer mapKitInitializer) {
    return new LibraryInitializer(kronosClock, realmDatabaseCleanerScheduler, mapKitInitializer);
  }
}
