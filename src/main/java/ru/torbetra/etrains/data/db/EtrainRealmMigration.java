/*
 * Upgrades the Realm schema step by step from any earlier version to REALM_VERSION. Each block
 * handles one version and then increments oldVersion, so the later if blocks run in sequence and
 * an old database passes through every following step in one call. Most steps look up an existing
 * class and skip it when the schema lacks it; only the Alert class is created unconditionally.
 */
package ru.torbetra.etrains.data.db;

import android.support.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.etrains.data.mappers.DateMapper;
import ru.torbetra.etrains.data.mappers.route.RouteScheduleMapper;

public class EtrainRealmMigration implements RealmMigration {

    /**
     * Must match the steps in migrate: the last block raises oldVersion from 4 to 5.
     */
    public static final long REALM_VERSION = 5;

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            RealmObjectSchema routeSchedule = schema.get("RouteSchedule");
            String price = "price";
            // Old float prices are dropped, not converted: the field is removed and re-added as a
            // String, so existing rows lose their price.
            if (routeSchedule != null && routeSchedule.getFieldType(price).equals(RealmFieldType.FLOAT)) {
                routeSchedule.removeField(price).addField(price, String.class);
            }

            RealmObjectSchema routeTrip = schema.get("RouteTrip");
            String platformFrom = "platformFrom";
            // Only platformFrom is checked, but both platform fields are added together, so a
            // schema that already has platformFrom is left unchanged.
            if (routeTrip != null && !routeTrip.hasField(platformFrom)) {
                routeTrip.addField(platformFrom, String.class).addField("platformTo", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 1) {
            RealmObjectSchema routeTrip = schema.get("RouteTrip");
            if (routeTrip != null) {
                // The calendar is read once, so every migrated trip pairs the same current date
                // with its own timeFrom reduced to HH:mm, e.g. a stored 07:45 becomes the text
                // 07:45 passed with today's date to getTimestamp.
                final Calendar calendar = Calendar.getInstance();
                routeTrip.addField("fromTimestamp", Date.class)
                        .transform(obj -> {
                            Date from = obj.getDate("timeFrom");
                            String timeFrom = DateMapper.INSTANCE.dateFormatToString(from, "HH:mm");

                            Date timestamp = RouteScheduleMapper.Companion.getTimestamp(calendar.getTime(), timeFrom);
                            obj.setDate("fromTimestamp", timestamp);
                        });
            }
            oldVersion++;
        }

        if (oldVersion == 2) {
            RealmObjectSchema stationSchedule = schema.get("StationSchedule");
            if (stationSchedule != null) {
                stationSchedule.addField("updateTime", Date.class);
            }
            oldVersion++;
        }
        if (oldVersion == 3) {
            RealmObjectSchema routeTrip = schema.get("RouteTrip");
            if (routeTrip != null) {
                routeTrip.addField("buyUrl", String.class);
            }


            // Alert columns mirror AlertRealmProxyInterface; REQUIRED keeps the number and flag
            // fields non-null, while date and message stay nullable.
            schema.create("Alert")
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("date", String.class)
                    .addField("enabled", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("message", String.class)
                    .addField("isImportant", Boolean.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }
        if (oldVersion == 4) {
            RealmObjectSchema routeSchedule = schema.get("RouteSchedule");
            if (routeSchedule != null) {
                routeSchedule.addField("needsToSync", boolean.class);
            }

            RealmObjectSchema stationSchedule = schema.get("StationSchedule");
            if (stationSchedule != null) {
                stationSchedule.addField("needsToSync", boolean.class);
            }

            oldVersion++;
        }

    }
}
