// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

/** Upgrades a stored realm from an older schema version. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
