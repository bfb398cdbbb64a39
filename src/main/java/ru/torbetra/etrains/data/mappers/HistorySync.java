/*
 * Reads, edits and clears schedules stored in the default Realm, using the key's format to decide
 * the kind: a key containing "_" is a route "from_to" of two station numbers, any other key is a
 * station id. Route keys reach trips by their from and to numbers and RouteSchedule by its id,
 * while station keys reach items by stationId and StationSchedule by directionId. Each method
 * opens its own Realm instance and closes it before returning, so results leave only as detached
 * copies.
 */
package ru.torbetra.etrains.data.mappers;

import android.util.Pair;

import io.realm.Realm;
import io.realm.RealmObject;

import ru.torbetra.etrains.compat.Consumer;
import ru.torbetra.etrains.data.models.entity.MainTrip;
import ru.torbetra.etrains.data.models.entity.RouteSchedule;
import ru.torbetra.etrains.data.models.entity.RouteTrip;
import ru.torbetra.etrains.data.models.entity.StationSchedule;
import ru.torbetra.etrains.data.models.entity.StationScheduleItem;
import ru.torbetra.etrains.data.models.entity.VariantTrip;

public class HistorySync implements BaseHistorySync {

    private static final String STATION_NUMBER_FROM = "stationNumberFrom";

    private static final String STATION_NUMBER_TO = "stationNumberTo";

    private static final String STATION_FIELD_ID = "directionId";

    private static final String STATION_ID = "stationId";

    private static final String ROUTE_FIELD_ID = "id";

    /**
     * Parses "12_34" into (12, 34); text after a second underscore is ignored, and a non-numeric
     * part throws NumberFormatException.
     */
    private static Pair<Integer, Integer> getRoute(String key) {
        String[] split = key.split("_");
        int from = Integer.parseInt(split[0]);
        int to = Integer.parseInt(split[1]);

        return Pair.create(from, to);
    }

    private static boolean isRoute(String key) {
        return key.contains("_");
    }

    @Override
    public void clearSchedule(String uid) {
        Realm realm = Realm.getDefaultInstance();
        // Route trips of all three kinds are deleted inside one transaction, so they are removed
        // together or not at all.
        realm.executeTransaction(realm1 -> {
            if (isRoute(uid)) {
                Pair<Integer, Integer> route = getRoute(uid);
                realm1.where(RouteTrip.class).equalTo(STATION_NUMBER_FROM, route.first)
                        .equalTo(STATION_NUMBER_TO, route.second)
                        .findAll()
                        .deleteAllFromRealm();
                realm1.where(MainTrip.class).equalTo(STATION_NUMBER_FROM, route.first)
                        .equalTo(STATION_NUMBER_TO, route.second)
                        .findAll()
                        .deleteAllFromRealm();
                realm1.where(VariantTrip.class).equalTo(STATION_NUMBER_FROM, route.first)
                        .equalTo(STATION_NUMBER_TO, route.second)
                        .findAll()
                        .deleteAllFromRealm();
            } else {
                realm1.where(StationScheduleItem.class).equalTo(STATION_ID, uid)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });

        realm.close();
    }

    @Override
    public RouteSchedule getRouteSchedule(String scheduleKey) {
        Realm realm = Realm.getDefaultInstance();
        RouteSchedule routeSchedule = realm.where(RouteSchedule.class)
                .equalTo(ROUTE_FIELD_ID, scheduleKey)
                .findFirst();
        try {
            if (routeSchedule != null) {
                // A detached copy is returned because the managed object becomes unusable once the
                // Realm is closed below.
                return realm.copyFromRealm(routeSchedule);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return null;
    }

    @Override
    public void performForSchedule(String scheduleKey, Consumer<RealmObject> consumer) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            // The raw Class lets one query serve both schedule types; the id field name is chosen
            // from the same key test.
            Class clazz = isRoute(scheduleKey) ? RouteSchedule.class : StationSchedule.class;
            String uid = isRoute(scheduleKey) ? ROUTE_FIELD_ID : STATION_FIELD_ID;
            RealmObject schedule = (RealmObject) realm1.where(clazz).equalTo(uid, scheduleKey)
                    .findFirst();
            try {
                if (schedule != null) {
                    // The consumer runs inside the transaction, so its edits to the managed object
                    // are committed with it; an exception it throws is only printed, and the
                    // transaction still commits.
                    consumer.accept(schedule);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        realm.close();
    }
}
