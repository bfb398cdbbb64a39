/*
 * Supplies RealmDatabaseCleanerScheduler instances to Dagger: get() delegates to newInstance(),
 * which builds a new scheduler on every call, while create() returns one shared factory that
 * InstanceHolder creates on first use.
 */
package ru.torbetra.etrains.data.db;

import dagger.internal.Factory;

public final class RealmDatabaseCleanerScheduler_Factory implements Factory<RealmDatabaseCleanerScheduler> {
  @Override
  public RealmDatabaseCleanerScheduler get() {
    return newInstance();
  }

  public static RealmDatabaseCleanerScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmDatabaseCleanerScheduler newInstance() {
    return new RealmDatabaseCleanerScheduler();
  }

  private static final class InstanceHolder {
    static final RealmDatabaseCleanerScheduler_Factory INSTANCE = new RealmDatabaseCleanerScheduler_Factory();
  }
}
