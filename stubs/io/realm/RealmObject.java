// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

/**
 * Base class of stored objects. An object is managed once it was copied into a realm (or read from
 * one); changing a managed object changes the stored one.
 */
public abstract class RealmObject implements RealmModel {

    /** Deletes this managed object from its realm; links to it are cleared. */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.storeOf(this);
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }

    public final boolean isManaged() {
        return RealmStore.storeOf(this) != null;
    }

    public final boolean isValid() {
        return isManaged();
    }
}
