// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import java.util.ArrayList;

/** The classes of a stored realm, by simple class name. */
public class RealmSchema {
    private final RealmStore.Snapshot snapshot;

    RealmSchema(RealmStore.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The saved table of the class: saved under the full class name, asked for by simple name. */
    String tableKey(String className) {
        for (String key : snapshot.tables.keySet()) {
            if (key.equals(className) || key.endsWith("." + className)) return key;
        }
        return null;
    }

    /** The class, or null when the realm has no such class. */
    public RealmObjectSchema get(String className) {
        String key = tableKey(className);
        return key == null ? null : new RealmObjectSchema(className, snapshot.tables.get(key));
    }

    public RealmObjectSchema create(String className) {
        if (tableKey(className) != null) throw new IllegalArgumentException("Class already exists: " + className);
        snapshot.tables.put(className, new ArrayList<>());
        return get(className);
    }

    public void remove(String className) {
        String key = tableKey(className);
        if (key == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        snapshot.tables.remove(key);
    }
}
