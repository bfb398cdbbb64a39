// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** A list field of a stored object: links to other objects or plain values. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** Deletes every managed object of this list from its realm and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean deleted = false;
        for (Object item : new ArrayList<>(this)) {
            RealmStore store = RealmStore.storeOf(item);
            if (store != null) {
                store.delete(item);
                deleted = true;
            }
        }
        clear();
        return deleted;
    }
}
