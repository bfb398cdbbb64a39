/*
 * Declares the Room database at schema version 3 with a tracks table and a works table, and gives
 * access to one DAO for each. It registers a single automatic migration from version 2 to 3, whose
 * spec tells Room to remove the obsolete providers table.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.common

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackDao
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkDao
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence

@Database(
    version = 3,
    entities = [
        TrackPersistence::class,
        WorkPersistence::class,
    ],
    autoMigrations = [
        AutoMigration(
            from = 2,
            to = 3,
            spec = MetricaDataBase.AutoMigration2to3DeleteProvidersTable::class
        )
    ]
)
internal abstract class MetricaDataBase : RoomDatabase() {

    /**
     * This spec is referenced by the AutoMigration above, and its annotation makes the 2→3
     * migration drop the "providers" table.
     */
    @DeleteTable(tableName = "providers")
    class AutoMigration2to3DeleteProvidersTable : AutoMigrationSpec

    abstract fun trackDao(): TrackDao

    abstract fun workDao(): WorkDao
}
