/*
 * Upgrades a stored Realm database schema to version 27 through ordered steps, each keyed to one
 * stored version. migrate reads the schema from the DynamicRealm and then tests oldVersion against
 * 0, 1, 2 and onward in ascending order. Every block except the last ends by raising oldVersion,
 * so the next block matches too: a database stored at version 5 passes through each block from 5
 * to 26 in one call. Most steps add or drop fields and tables. A few fill new fields from old data
 * through transform, using DateHelper and RouteScheduleMapper for the timestamp step, and two
 * steps drop and rebuild whole tables, losing their rows.
 */
package ru.torbetra.etrains.data.db.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.etrains.data.mappers.route.RouteScheduleMapper;
import ru.torbetra.etrains.helpers.DateHelper;

/**
 * Steps the Realm schema up one version at a time, from the stored version to {@link #REALM_VERSION}.
 */
@SuppressWarnings("ConstantConditions")
public class EtrainRealmMigration implements RealmMigration {

    /**
     * Target schema version. The final block below handles stored version 26, the one just before
     * it, so the chain ends exactly here.
     */
    public static final long REALM_VERSION = 27;

    /**
     * Name of the trips table, used by several steps. Other steps spell the same name as the
     * literal "RouteTrip".
     */
    public static final String ROUTE_TRIP_TABLE_NAME = "RouteTrip";

    /**
     * oldVersion acts as a local cursor: each block compares it with == and then adds one. Blocks
     * must therefore stay in ascending order, and each must advance the cursor by exactly one, or
     * later steps would be skipped.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Step 0 makes two independent changes, each in its own scope, and each applies only when
        // its table is present.
        if (oldVersion == 0) {
            {
                final RealmObjectSchema dictObjectSchema = schema.get("RouteSchedule");
                if (dictObjectSchema != null) {
                    RealmFieldType priceFieldType = dictObjectSchema.getFieldType("price");
                    // Only a FLOAT-typed price is replaced. A price column that is already text is
                    // left untouched.
                    if (priceFieldType.equals(RealmFieldType.FLOAT)) {
                        // Removing and re-adding the field discards every stored price. Rows end
                        // up with a fresh String column rather than converted numbers.
                        dictObjectSchema.removeField("price").addField("price", String.class);
                    }
                }
            }

            {
                final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
                // The single check on platformFrom guards both fields, so a table that already has
                // platformFrom is taken to have platformTo as well.
                if (routeTripSchema != null && !routeTripSchema.hasField("platformFrom")) {
                    routeTripSchema.addField("platformFrom", String.class).addField("platformTo", String.class);
                }
            }

            ++oldVersion;
        }

        // Step 1 adds fromTimestamp to RouteTrip and fills it for every stored trip from that
        // trip's timeFrom.
        if (oldVersion == 1) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);

            if (routeTripSchema != null) {
                //noinspection ConstantConditions
                final Calendar calendar = Calendar.getInstance();

                // The calendar is created once, before transform runs, so calendar.getTime()
                // returns the same migration-time instant for every row. Each row's value
                // therefore pairs that one date with the row's own clock time.
                routeTripSchema
                        .addField("fromTimestamp", Date.class)
                        .transform(obj -> {
                            // timeFrom is reduced to hours and minutes and its date part is
                            // dropped. For example, a trip leaving at 07:45 on any day gives
                            // "07:45".
                            String timeFrom = DateHelper.INSTANCE.dateFormatToString(
                                    obj.getDate("timeFrom"),
                                    "HH:mm"
                            );
                            // getTimestamp receives the migration date and that "HH:mm" string,
                            // and its result is written into the new column of the same row.
                            obj.setDate(
                                    "fromTimestamp",
                                    RouteScheduleMapper.Companion.getTimestamp(calendar.getTime(), timeFrom)
                            );
                        });
            }
            ++oldVersion;
        }

        // updateTime is added as a nullable Date, so schedules stored before this step carry no
        // update time.
        if (oldVersion == 2) {
            final RealmObjectSchema stationScheduleSchema = schema.get("StationSchedule");
            if (stationScheduleSchema != null) {
                //noinspection ConstantConditions
                stationScheduleSchema.addField("updateTime", Date.class);
            }
            ++oldVersion;
        }

        // Step 3 adds buyUrl to RouteTrip when that table exists and creates the Alert table
        // without any check. In Alert, the station numbers and both flags are non-null.
        if (oldVersion == 3) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);

            if (routeTripSchema != null) {
                routeTripSchema.addField("buyUrl", String.class);
            }

            //noinspection ConstantConditions
            schema.create("Alert")
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("date", String.class)
                    .addField("enabled", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("message", String.class)
                    .addField("isImportant", Boolean.class, FieldAttribute.REQUIRED);
            ++oldVersion;
        }

        // Step 4 adds the same needsToSync flag to both schedule tables, each guarded separately.
        if (oldVersion == 4) {
            final RealmObjectSchema routeSchedule = schema.get("RouteSchedule");
            if (routeSchedule != null) {
                // The primitive boolean.class makes the field non-nullable without
                // FieldAttribute.REQUIRED, unlike the boxed Boolean fields elsewhere in this
                // class.
                routeSchedule.addField("needsToSync", boolean.class);
            }

            final RealmObjectSchema stationSchedule = schema.get("StationSchedule");
            if (stationSchedule != null) {
                stationSchedule.addField("needsToSync", boolean.class);
            }
            ++oldVersion;
        }

        if (oldVersion == 5) {
            // Step 5 adds a nullable stationId to Station. Step 26 later removes the whole Station
            // table.
            final RealmObjectSchema station = schema.get("Station");
            if (station != null) {
                station.addField("stationId", String.class);
            }
            ++oldVersion;
        }

        if (oldVersion == 6) {

            // Step 6 only creates the Ktis table. No existing table or row is touched.
            schema.create("Ktis")
                    .addField("enabled", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("position", Integer.class, FieldAttribute.REQUIRED)
                    .addField("mobileAppUrl", String.class)
                    .addField("webUrl", String.class)
                    .addField("minPrice", Integer.class, FieldAttribute.REQUIRED)
                    .addField("minPriceTravelTime", Integer.class, FieldAttribute.REQUIRED)
                    .addField("departureStationName", String.class)
                    .addField("arrivalStationName", String.class)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("date", String.class);

            ++oldVersion;
        }

        // Step 7 rebuilds the trip model. RouteTrip and Alert are dropped and recreated, so stored
        // trips and alerts do not survive. BuyLink, LinePatch, Patch, MainTrip and VariantTrip are
        // created new.
        if (oldVersion == 7) {
            schema.remove(ROUTE_TRIP_TABLE_NAME);
            schema.remove("Alert");

            // BuyLink holds pairs of key and value strings for web and app links. Every field is
            // nullable, and the table has no primary key.
            schema.create("BuyLink")
                    .addField("buyCode", String.class)
                    .addField("mainTripHash", String.class)
                    .addField("webUrl", String.class)
                    .addField("webStationFromKey", String.class)
                    .addField("webStationFromValue", String.class)
                    .addField("webStationToKey", String.class)
                    .addField("webStationToValue", String.class)
                    .addField("appUrl", String.class)
                    .addField("appStationFromKey", String.class)
                    .addField("appStationFromValue", String.class)
                    .addField("appStationToKey", String.class)
                    .addField("appStationToValue", String.class)
                    .addField("webTrainNumberKey", String.class)
                    .addField("webTrainNumberValue", String.class)
                    .addField("appTrainNumberKey", String.class)
                    .addField("appTrainNumberValue", String.class)
                    .addField("dateKey", String.class)
                    .addField("dateValue", String.class)
                    .addField("addParamsKey", String.class)
                    .addField("addParamsValue", String.class);

            // Alert is recreated with the same fields as in step 3. Its mainTripHash is added
            // further down, once the table exists.
            schema.create("Alert")
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("date", String.class)
                    .addField("enabled", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("message", String.class)
                    .addField("isImportant", Boolean.class, FieldAttribute.REQUIRED);

            // The recreated RouteTrip collects in one definition the fields that steps 0 to 3
            // added one by one, such as platformFrom, fromTimestamp and buyUrl. key becomes its
            // primary key through FieldAttribute.PRIMARY_KEY.
            schema.create(ROUTE_TRIP_TABLE_NAME)
                    .addField("hash", String.class)
                    .addField("timeFrom", Date.class, FieldAttribute.REQUIRED)
                    .addField("timeTo", Date.class, FieldAttribute.REQUIRED)
                    .addField("stationFrom", String.class)
                    .addField("stationTo", String.class)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("tripTime", Date.class)
                    .addField("type", String.class)
                    .addField("schedule", String.class)
                    .addField("date", Date.class)
                    .addField("lastUpdated", Date.class)
                    .addField("timestamp", Date.class)
                    .addField("fromTimestamp", Date.class)
                    .addField("price", String.class)
                    .addField("platformFrom", String.class)
                    .addField("platformTo", String.class)
                    .addField("buyUrl", String.class)
                    .addField("dueFrom", Date.class, FieldAttribute.REQUIRED)
                    .addField("dueTo", Date.class, FieldAttribute.REQUIRED)
                    .addField("weekTimeTable", Integer.class, FieldAttribute.REQUIRED)
                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("mainTripHash", String.class)
                    .addField("code", String.class)
                    .addField("lineId", String.class)
                    .addField("patch", String.class);

            // LinePatch must be created before Patch, because Patch's linePatches list is typed by
            // schema.get("LinePatch").
            schema.create("LinePatch")
                    .addField("lineId", String.class)
                    .addField("patch", Integer.class, FieldAttribute.REQUIRED);

            schema.create("Patch")
                    .addField("date", String.class)
                    .addField("stationNumberFrom", Integer.class)
                    .addField("stationNumberTo", Integer.class)
                    .addField("mainTripHash", String.class)
                    .addRealmListField("linePatches", schema.get("LinePatch"));

            // MainTrip declares mainTripHash as INDEXED and then names it primary key with
            // addPrimaryKey. Its station numbers, train code and request date are non-null.
            schema.create("MainTrip")
                    .addField("mainTripHash", String.class, FieldAttribute.INDEXED)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("directTrainCode", Integer.class, FieldAttribute.REQUIRED)
                    .addField("lastRequestDate", Date.class, FieldAttribute.REQUIRED)
                    .addPrimaryKey("mainTripHash");

            // VariantTrip is keyed by key. Its lastUpdated is stored as a Long, while
            // lastRequestDate is a Date.
            schema.create("VariantTrip")
                    .addField("key", String.class, FieldAttribute.INDEXED)
                    .addField("mainTripHash", String.class)
                    .addField("variantTripHash", String.class)
                    .addField("lastUpdated", Long.class, FieldAttribute.REQUIRED)
                    .addField("date", String.class)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("lastRequestDate", Date.class, FieldAttribute.REQUIRED)
                    .addPrimaryKey("key");

            {
                // Alert was recreated just above, so this lookup finds it. The nullable
                // mainTripHash is added after creation instead of in the create chain.
                RealmObjectSchema alertSchema = schema.get("Alert");
                if (alertSchema != null) {
                    alertSchema.addField("mainTripHash", String.class);
                }
            }

            {
                // RouteSchedule gains hash fields and a non-null directTransferCode, and loses
                // noTrains together with its stored values.
                RealmObjectSchema routeSchedule = schema.get("RouteSchedule");
                if (routeSchedule != null) {
                    routeSchedule.addField("hash", String.class);
                    routeSchedule.addField("mainTripHash", String.class);
                    routeSchedule.addField("directTransferCode", Integer.class, FieldAttribute.REQUIRED);
                    routeSchedule.removeField("noTrains");
                }
            }

            ++oldVersion;
        }

        // Step 8 adds directTrainCode to VariantTrip only when it is absent. The VariantTrip
        // created in step 7 lacks this field, while a table that already has it is left alone.
        if (oldVersion == 8) {
            RealmObjectSchema variantTripSchema = schema.get("VariantTrip");
            if (variantTripSchema != null) {
                if (!variantTripSchema.hasField("directTrainCode")) {
                    variantTripSchema.addField("directTrainCode", Integer.class, FieldAttribute.REQUIRED);
                }
            }
            ++oldVersion;
        }

        // Step 9 adds non-null day offsets for the departure and arrival ends of each trip.
        if (oldVersion == 9) {
            RealmObjectSchema routeTripSchema = schema.get("RouteTrip");
            if (routeTripSchema != null) {
                routeTripSchema.addField("dayOffsetFrom", Integer.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("dayOffsetTo", Integer.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 10 guards two fields with one check on departureStationCode: a table that has it is
        // assumed to have trainNumber too. MainTrip gains a non-null version.
        if (oldVersion == 10) {
            RealmObjectSchema routeTripSchema = schema.get("RouteTrip");
            if (routeTripSchema != null) {
                if (!routeTripSchema.hasField("departureStationCode")) {
                    routeTripSchema.addField("departureStationCode", Integer.class, FieldAttribute.REQUIRED);
                    routeTripSchema.addField("trainNumber", String.class);
                }
            }
            RealmObjectSchema mainTripSchema = schema.get("MainTrip");
            if (mainTripSchema != null) {
                mainTripSchema.addField("version", Integer.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 11 adds the departure and arrival time zones to RouteTrip as non-null strings.
        if (oldVersion == 11) {
            RealmObjectSchema routeTripSchema = schema.get("RouteTrip");
            if (routeTripSchema != null) {
                routeTripSchema.addField("timeZoneFrom", String.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("timeZoneTo", String.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 12 gives StationSearch nullable coordinates and splits RouteTrip's station data
        // into train-station names and separate search and train station numbers.
        if (oldVersion == 12) {
            RealmObjectSchema stationSearchSchema = schema.get("StationSearch");
            if (stationSearchSchema != null) {
                stationSearchSchema.addField("latitude", Double.class);
                stationSearchSchema.addField("longitude", Double.class);
            }
            RealmObjectSchema routeTripSchema = schema.get("RouteTrip");
            if (routeTripSchema != null) {
                routeTripSchema.addField("trainStationFrom", String.class);
                routeTripSchema.addField("trainStationTo", String.class);
                routeTripSchema.addField("searchNumberFrom", Integer.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("searchNumberTo", Integer.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("trainNumberFrom", Integer.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("trainNumberTo", Integer.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 13 is a second rebuild. Six tables are dropped and recreated from scratch,
        // discarding every stored trip, main trip, variant, patch and buy link. The new
        // definitions fold in the fields that steps 8 to 12 added.
        if (oldVersion == 13) {

            schema.remove("RouteTrip");
            schema.remove("MainTrip");
            schema.remove("VariantTrip");
            schema.remove("Patch");
            schema.remove("LinePatch");
            schema.remove("BuyLink");

            // This RouteTrip differs from step 7's: code and tripTime are non-null strings, date
            // becomes a String, display times are added, and key is made primary through
            // addPrimaryKey rather than an attribute.
            schema.create("RouteTrip")
                    .addField("key", String.class)
                    .addField("mainTripHash", String.class)
                    .addField("hash", String.class)
                    .addField("code", String.class, FieldAttribute.REQUIRED)
                    .addField("lineId", String.class)
                    .addField("timeFrom", Date.class, FieldAttribute.REQUIRED)
                    .addField("displayTimeFrom", String.class, FieldAttribute.REQUIRED)
                    .addField("timeTo", Date.class, FieldAttribute.REQUIRED)
                    .addField("displayTimeTo", String.class, FieldAttribute.REQUIRED)
                    .addField("timeZoneFrom", String.class, FieldAttribute.REQUIRED)
                    .addField("timeZoneTo", String.class, FieldAttribute.REQUIRED)
                    .addField("dayOffsetFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("dayOffsetTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationFrom", String.class)
                    .addField("trainStationFrom", String.class)
                    .addField("stationTo", String.class)
                    .addField("trainStationTo", String.class)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("searchNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("searchNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("trainNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("trainNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("tripTime", String.class, FieldAttribute.REQUIRED)
                    .addField("type", String.class)
                    .addField("schedule", String.class)
                    .addField("date", String.class)
                    .addField("lastUpdated", Date.class)
                    .addField("timestamp", Date.class)
                    .addField("fromTimestamp", Date.class)
                    .addField("price", String.class)
                    .addField("platformFrom", String.class)
                    .addField("platformTo", String.class)
                    .addField("buyUrl", String.class)
                    .addField("dueFrom", Date.class, FieldAttribute.REQUIRED)
                    .addField("dueTo", Date.class, FieldAttribute.REQUIRED)
                    .addField("weekTimeTable", Integer.class, FieldAttribute.REQUIRED)
                    .addField("patch", String.class)
                    .addField("departureStationCode", Integer.class, FieldAttribute.REQUIRED)
                    .addField("trainNumber", String.class)
                    .addPrimaryKey("key");

            // MainTrip now carries the version field from step 10 in its definition, alongside
            // directTrainCode.
            schema.create("MainTrip")
                    .addField("mainTripHash", String.class, FieldAttribute.INDEXED)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("lastRequestDate", Date.class, FieldAttribute.REQUIRED)
                    .addField("directTrainCode", Integer.class, FieldAttribute.REQUIRED)
                    .addField("version", Integer.class, FieldAttribute.REQUIRED)
                    .addPrimaryKey("mainTripHash");

            // VariantTrip includes directTrainCode from step 8, and its mainTripHash and
            // variantTripHash are now non-null.
            schema.create("VariantTrip")
                    .addField("key", String.class, FieldAttribute.INDEXED)
                    .addField("directTrainCode", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberFrom", Integer.class, FieldAttribute.REQUIRED)
                    .addField("stationNumberTo", Integer.class, FieldAttribute.REQUIRED)
                    .addField("mainTripHash", String.class, FieldAttribute.REQUIRED)
                    .addField("variantTripHash", String.class, FieldAttribute.REQUIRED)
                    .addField("lastUpdated", Long.class, FieldAttribute.REQUIRED)
                    .addField("date", String.class)
                    .addField("lastRequestDate", Date.class, FieldAttribute.REQUIRED)
                    .addPrimaryKey("key");

            // LinePatch is created again before Patch, for the same list reference as in step 7.
            schema.create("LinePatch")
                    .addField("lineId", String.class)
                    .addField("patch", Integer.class, FieldAttribute.REQUIRED);

            schema.create("Patch")
                    .addField("date", String.class)
                    .addField("stationNumberFrom", Integer.class)
                    .addField("stationNumberTo", Integer.class)
                    .addField("mainTripHash", String.class)
                    .addRealmListField("linePatches", schema.get("LinePatch"));

            schema.create("BuyLink")
                    .addField("buyCode", String.class)
                    .addField("mainTripHash", String.class)
                    .addField("webUrl", String.class)
                    .addField("webStationFromKey", String.class)
                    .addField("webStationFromValue", String.class)
                    .addField("webStationToKey", String.class)
                    .addField("webStationToValue", String.class)
                    .addField("appUrl", String.class)
                    .addField("appStationFromKey", String.class)
                    .addField("appStationFromValue", String.class)
                    .addField("appStationToKey", String.class)
                    .addField("appStationToValue", String.class)
                    .addField("webTrainNumberKey", String.class)
                    .addField("webTrainNumberValue", String.class)
                    .addField("appTrainNumberKey", String.class)
                    .addField("appTrainNumberValue", String.class)
                    .addField("dateKey", String.class)
                    .addField("dateValue", String.class)
                    .addField("addParamsKey", String.class)
                    .addField("addParamsValue", String.class);

            // directTransferCode is replaced by hasDirectRoute, and transform sets the new flag to
            // true on every RouteSchedule row present at migration time. The old code value is
            // never read.
            RealmObjectSchema routeSchedule = schema.get("RouteSchedule");
            if (routeSchedule != null) {
                routeSchedule.removeField("directTransferCode")
                        .addField("hasDirectRoute", Boolean.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.setBoolean("hasDirectRoute", true));
            }

            ++oldVersion;
        }

        // Step 14 adds both platform list fields as non-null strings and the variant,
        // requested-station and note fields as nullable.
        if (oldVersion == 14) {
            final RealmObjectSchema routeTripSchema = schema.get("RouteTrip");

            if (routeTripSchema != null) {
                routeTripSchema.addField("platformFromPlatformList", String.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("platformToPlatformList", String.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("variantType", String.class);
                routeTripSchema.addField("trainStationRequestedFrom", String.class);
                routeTripSchema.addField("trainStationRequestedTo", String.class);
                routeTripSchema.addField("departureStationNote", String.class);
                routeTripSchema.addField("arrivalStationNote", String.class);
            }
            ++oldVersion;
        }

        // Step 15 adds nullable names for the first and last stations of a cancelled part of a
        // route.
        if (oldVersion == 15) {
            final RealmObjectSchema routeTripSchema = schema.get("RouteTrip");

            if (routeTripSchema != null) {
                routeTripSchema.addField("firstCancelledRouteStationName", String.class);
                routeTripSchema.addField("lastCancelledRouteStationName", String.class);
            }
            ++oldVersion;
        }

        // Step 16 adds twin-station data to RouteSchedule. The names are nullable, while the
        // numbers and the route type are non-null.
        if (oldVersion == 16) {
            final RealmObjectSchema routeSchedule = schema.get("RouteSchedule");
            if (routeSchedule != null) {
                routeSchedule.addField("twinStationNameFrom", String.class);
                routeSchedule.addField("twinStationNumberFrom", Integer.class, FieldAttribute.REQUIRED);
                routeSchedule.addField("twinStationNameTo", String.class);
                routeSchedule.addField("twinStationNumberTo", Integer.class, FieldAttribute.REQUIRED);
                routeSchedule.addField("twinRouteType", String.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 17 changes only nullability: type has existed in RouteTrip since step 13 and is now
        // marked required.
        if (oldVersion == 17) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
            if (routeTripSchema != null) {
                //noinspection ConstantConditions
                routeTripSchema.setRequired("type", true);
            }
            ++oldVersion;
        }

        // Step 18 drops Direction and StationSearch when they exist, so the coordinates added in
        // step 12 go with StationSearch.
        if (oldVersion == 18) {
            final RealmObjectSchema directionSchema = schema.get("Direction");
            if (directionSchema != null) {
                schema.remove("Direction");
            }

            final RealmObjectSchema stationSearchSchema = schema.get("StationSearch");
            if (stationSearchSchema != null) {
                schema.remove("StationSearch");
            }

            ++oldVersion;
        }

        if (oldVersion == 19) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
            if (routeTripSchema != null) {

                // transform sets hasPlatformStopVariation to true on every RouteTrip row stored at
                // migration time.
                routeTripSchema.addField("hasPlatformStopVariation", Boolean.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.setBoolean("hasPlatformStopVariation", true));
            }
            ++oldVersion;
        }

        // Step 20 removes the buyUrl column from RouteTrip and the whole BuyLink table.
        if (oldVersion == 20) {
            {
                final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
                if (routeTripSchema != null) {
                    routeTripSchema.removeField("buyUrl");
                }
            }

            schema.remove("BuyLink");

            ++oldVersion;
        }

        if (oldVersion == 21) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
            if (routeTripSchema != null) {
                // Renaming keeps the stored prices under priceOffice. priceTroika is a new
                // nullable String, so existing trips start with no value in it.
                routeTripSchema.renameField("price", "priceOffice");
                routeTripSchema.addField("priceTroika", String.class);
            }
            ++oldVersion;
        }
        // Step 22 adds a non-null isBaseScheduleRouteTrip flag. Unlike steps 13 and 19, no
        // transform assigns a value to existing rows.
        if (oldVersion == 22) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
            if (routeTripSchema != null) {
                routeTripSchema.addField("isBaseScheduleRouteTrip", Boolean.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 23 adds a nullable trainGroupType to RouteTrip.
        if (oldVersion == 23) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
            if (routeTripSchema != null) {
                routeTripSchema.addField("trainGroupType", String.class);
            }
            ++oldVersion;
        }

        if (oldVersion == 24) {
            final RealmObjectSchema linePatchSchema = schema.get("LinePatch");
            if (linePatchSchema != null) {
                // Every LinePatch object is deleted before the field is added, so no stored line
                // patch is left without a mainTripHash. Patch objects, which list line patches,
                // are cleared too.
                realm.delete(linePatchSchema.getClassName());
                linePatchSchema.addField("mainTripHash", String.class);
            }

            final RealmObjectSchema patchSchema = schema.get("Patch");
            if (patchSchema != null) {
                realm.delete(patchSchema.getClassName());
            }
            ++oldVersion;
        }

        // Step 25 adds non-null NFC flags for the arrival and departure stations of each trip.
        if (oldVersion == 25) {
            final RealmObjectSchema routeTripSchema = schema.get(ROUTE_TRIP_TABLE_NAME);
            if (routeTripSchema != null) {
                routeTripSchema.addField("arrivalStationHasNfc", Boolean.class, FieldAttribute.REQUIRED);
                routeTripSchema.addField("departureStationHasNfc", Boolean.class, FieldAttribute.REQUIRED);
            }
            ++oldVersion;
        }

        // Step 26 drops four tables, each only when it exists. Unlike every earlier block, this
        // one leaves oldVersion at 26, so a block testing for 27 would not run after it in the
        // same call.
        if (oldVersion == 26) {
            final RealmObjectSchema tripInfoSchema = schema.get("TripInfo");
            if (tripInfoSchema != null) {
                schema.remove("TripInfo");
            }

            // Station is removed along with the stationId field that step 5 added.
            final RealmObjectSchema stationSchema = schema.get("Station");
            if (stationSchema != null) {
                schema.remove("Station");
            }

            final RealmObjectSchema stationChangeSchema = schema.get("StationChange");
            if (stationChangeSchema != null) {
                schema.remove("StationChange");
            }

            final RealmObjectSchema tripChangeSchema = schema.get("TripChange");
            if (tripChangeSchema != null) {
                schema.remove("TripChange");
            }
        }
    }

}
