/*
 * Loads every stored object of the given type from the default Realm and returns detached copies,
 * so the list stays usable after the Realm is closed.
 */
package ru.torbetra.etrains.data.mappers;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSync implements BaseScheduleSync {

    @Override
    public <T extends RealmObject> List<T> getBuffer(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<T> results = realm.where(clazz).findAll();
        List<T> ts = new ArrayList<>();
        // With no results, the new empty ArrayList is returned.
        if (!results.isEmpty()) {
            ts = realm.copyFromRealm(results);
        }
        realm.close();
        return ts;
    }

}
