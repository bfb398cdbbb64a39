/*
 * Room schema migrations that carry the local database from version 1 to 8, one step per object.
 * Each step creates tables or an index, adds a column, or empties cached tables. Room picks steps
 * by their start and end versions and runs them in sequence, so each statement assumes the tables
 * left by the earlier steps. The `migrations` array groups all steps so they can be registered
 * together.
 */
package ru.torbetra.etrains.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Step 1→2 creates the station-suggestion table, keyed by a text id. Every column except id,
 * number and weight is nullable.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this statement succeed when the table is already present, instead of
        // aborting the migration.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `suggest_station`" +
                        " (`id` TEXT NOT NULL, `region` TEXT," +
                        " `stationName` TEXT, `regionName` TEXT," +
                        " `stationNameLow` TEXT, `index` TEXT," +
                        " `searchIndex` TEXT," +
                        " `number` INTEGER NOT NULL," +
                        " `weight` INTEGER NOT NULL," +
                        " `latitude` REAL," +
                        " `longitude` REAL," +
                        " PRIMARY KEY(`id`))"
        )

        // The direction table is keyed by a numeric id, and its region and name are both required.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `direction` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`region` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
        )
    }
}


/**
 * Step 2→3 adds two route cache tables that store JSON payloads next to hashes and an integer
 * last-updated value.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // With AUTOINCREMENT, SQLite never reuses row ids, even after the rows are deleted by a
        // later step.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `route_main_data`" +
                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `main_trip_hash` TEXT NOT NULL," +
                        " `train_hash` TEXT NOT NULL," +
                        " `last_updated_date` INTEGER NOT NULL," +
                        " `train_info_json` TEXT," +
                        " `train_timetable_json` TEXT," +
                        " `route_stations_json` TEXT NOT NULL," +
                        " `date_patch_json` TEXT NOT NULL" +
                        ")"
        )
        // This table has the same layout as route_main_data minus the timetable and date-patch
        // JSON columns.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `route_variant_data`" +
                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `main_trip_hash` TEXT NOT NULL," +
                        " `train_hash` TEXT NOT NULL," +
                        " `last_updated_date` INTEGER NOT NULL," +
                        " `train_info_json` TEXT," +
                        " `route_stations_json` TEXT NOT NULL" +
                        ")"
        )
    }
}

/**
 * Step 3→4 adds a buy-links cache, one row per buy_links_data_id.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `buy_links_data`" +
                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `buy_links_data_id` TEXT NOT NULL," +
                        " `station_from` INTEGER NOT NULL," +
                        " `station_to` INTEGER NOT NULL," +
                        " `links_date` TEXT NOT NULL," +
                        " `last_request_date` INTEGER NOT NULL," +
                        " `buy_links_data_json` TEXT NOT NULL" +
                        ")"
        )
        // Because the index is unique, a plain insert with an existing buy_links_data_id fails.
        // This statement has no IF NOT EXISTS, so it fails if the index is already there.
        database.execSQL(
                "CREATE UNIQUE INDEX" +
                        " `index_buy_links_data_buy_links_data_id`" +
                        " ON `buy_links_data` (`buy_links_data_id`)"
        )
    }
}

/**
 * Step 4→5 adds a table of alert records keyed by alert_data_id.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The raw string keeps its newlines and indentation; SQLite treats them as whitespace.
        database.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `alert_meta_data` (
            `alert_data_id` TEXT NOT NULL, 
            `station_from` INTEGER NOT NULL, 
            `station_to` INTEGER NOT NULL, 
            `search_date` TEXT NOT NULL, 
            `message_hash` TEXT, 
            `time_of_hiding` INTEGER, 
            PRIMARY KEY(`alert_data_id`)
            )
            """
        )
    }
}

/**
 * Step 5→6 removes all rows but keeps the table and its unique index.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Truncate buy link table
        database.execSQL(
                "DELETE FROM `buy_links_data`"
        )
    }
}

/**
 * Step 6→7: SQLite only accepts a NOT NULL column in ALTER TABLE when it has a non-null default.
 * As a result, every existing station row gets directionId 0.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
                "ALTER TABLE `suggest_station` ADD COLUMN `directionId` INTEGER DEFAULT 0 NOT NULL"
        )
    }
}

/**
 * Step 7→8 clears both route caches and leaves their schema unchanged.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM `route_main_data`")
        database.execSQL("DELETE FROM `route_variant_data`")
    }
}

/**
 * Room chooses migrations by version numbers rather than by position, but keeping them in version
 * order makes gaps easy to spot.
 */
val migrations: Array<Migration> = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_7_8
)
