/*
 * Subclasses RoomDatabase and declares ten abstract accessors, one per data-access type, so every
 * DAO is reached through one database object; no accessor has a body here.
 */
package ru.telvolin.analytics.sdk2.persistence

import androidx.room.RoomDatabase
import ru.telvolin.analytics.sdk2.ChunkProcessor
import ru.telvolin.analytics.sdk2.CounterStore
import ru.telvolin.analytics.sdk2.EventRepository
import ru.telvolin.analytics.sdk2.EventRepository2
import ru.telvolin.analytics.sdk2.EventSource2
import ru.telvolin.analytics.sdk2.EventStorage
import ru.telvolin.analytics.sdk2.EventStore
import ru.telvolin.analytics.sdk2.PreferenceDao
import ru.telvolin.analytics.sdk2.SessionEventDao
import ru.telvolin.analytics.sdk2.SessionLoader

/**
 * Pick an accessor by its return type, because the accessor names do not follow the names of the
 * types they return.
 */
internal abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionEventDao

    abstract fun eventDao(): EventRepository

    abstract fun profileDao(): EventRepository2

    abstract fun pageDao(): PreferenceDao

    abstract fun queueDao(): EventSource2

    abstract fun settingsDao(): EventStore

    abstract fun deviceDao(): EventStorage

    abstract fun tokenDao(): SessionLoader

    abstract fun logDao(): ChunkProcessor

    abstract fun metricDao(): CounterStore
}
