// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

/** A stored realm seen by class and field names during a migration. */
public class DynamicRealm {
    private final RealmStore.Snapshot snapshot;
    private final RealmSchema schema;

    DynamicRealm(RealmStore.Snapshot snapshot) {
        this.snapshot = snapshot;
        this.schema = new RealmSchema(snapshot);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        String key = schema.tableKey(className);
        if (key == null) throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        snapshot.tables.get(key).clear();
    }
}
