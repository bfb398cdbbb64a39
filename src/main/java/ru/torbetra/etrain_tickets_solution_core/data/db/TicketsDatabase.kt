/*
 * Declares the Room database that holds the tickets table, hands out its TicketsDao and opens it
 * under a fixed name.
 */
package ru.torbetra.etrain_tickets_solution_core.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType

/**
 * Schema version that Room compares with the one stored on the device; changing the table's
 * columns calls for raising it.
 */
private const val DB_VERSION = 6

@Database(
    entities = [TicketEntity::class],
    version = DB_VERSION
)
@TypeConverters(
    TicketStatus.Converter::class,
    TrainType.Converter::class,
    NfcFeatureType.Converter::class
)
abstract class TicketsDatabase : RoomDatabase() {
    abstract fun ticketsDao(): TicketsDao

    companion object Builder {

        private const val NAME = "wizard_db"

        /**
         * Each call returns a new database instance. The registered migrations are tried first,
         * and if none covers the stored version, fallbackToDestructiveMigration drops and
         * recreates the tables, so saved tickets are lost.
         */
        fun build(context: Context): TicketsDatabase {
            return Room.databaseBuilder(
                context,
                TicketsDatabase::class.java,
                NAME
            ).addMigrations(
                *migrations
            ).fallbackToDestructiveMigration().build()
        }
    }
}
