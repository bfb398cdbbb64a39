// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a query found, in order. Deleting through the results also removes them from this
 * list.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final List<E> items;

    RealmResults(RealmStore store, List<E> items) {
        this.store = store;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        sorted.sort(RealmStore.comparator(fieldName, sortOrder));
        return new RealmResults<>(store, sorted);
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) return false;
        for (E item : new ArrayList<>(items)) {
            store.delete(item);
        }
        items.clear();
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) return false;
        store.delete(items.remove(items.size() - 1));
        return true;
    }
}
