package ru.torbetra.etrain_tickets_solution_core.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

// Migration from version 1 to 2
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add new columns to the tickets table,
        // using ALTER TABLE ADD COLUMN statements
        db.execSQL(
            "ALTER TABLE `tickets` " + "ADD COLUMN `stationFromHasNfc` INTEGER DEFAULT 0 NOT NULL"
        )
        db.execSQL(
            "ALTER TABLE `tickets` " + "ADD COLUMN `stationToHasNfc` INTEGER DEFAULT 0 NOT NULL"
        )
    }
}

/**
 * Миграция с версии 2 на версию 3
 *
 * Добавляет колонку nfcFeatureType
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `tickets` ADD COLUMN `nfcFeatureType` INTEGER DEFAULT 0 NOT NULL")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The transaction makes both columns appear together or not at all. If the second ALTER
        // throws, endTransaction runs without the success mark and rolls back the first.
        db.beginTransaction()
        try {
            db.execSQL("ALTER TABLE `tickets` ADD COLUMN `activateType` TEXT")
            db.execSQL("ALTER TABLE `tickets` ADD COLUMN `pdf417` TEXT")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite rejects adding a NOT NULL column without a non-null default, so existing rows
        // receive 'UNKNOWN'.
        db.execSQL("ALTER TABLE `tickets` ADD COLUMN `providerCode` TEXT NOT NULL DEFAULT 'UNKNOWN'")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Проверяем, существует ли уже колонка pdf417
        val cursor = db.query("SELECT name FROM pragma_table_info('tickets') WHERE name='pdf417'")
        // Any returned row means the column is present. The cursor is closed before the ALTER
        // runs.
        val columnExists = cursor.count > 0
        cursor.close()

        // Adding the column unconditionally would fail with a duplicate-column error on files that
        // already have `pdf417` from the 3 to 4 step.
        if (!columnExists) {
            // Добавляем колонку pdf417 только если ее нет
            db.execSQL("ALTER TABLE `tickets` ADD COLUMN `pdf417` TEXT")
            Timber.tag("TicketsDbMigration").d("Added missing pdf417 column")
        } else {
            Timber.tag("TicketsDbMigration").d("pdf417 column already exists")
        }
    }
}


/**
 * The steps run from version 1 to 6 with no gaps, so any starting version from 1 to 5 has a chain
 * up to 6, the version declared in TicketsDatabase_Impl's open delegate.
 */
val migrations = arrayOf(
    MIGRATION_1_2,
    MIGRATION_2_3,
    MIGRATION_3_4,
    MIGRATION_4_5,
    MIGRATION_5_6
)
