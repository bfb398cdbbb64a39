/*
 * Table and column names shared by the raw debug SQL queries.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

object TrackPersistenceConst {
    const val TABLE_NAME = "tracks"
    const val COLUMN_ID = "id"
    const val COLUMN_DATA = "data"
    const val COLUMN_TRY_COUNT = "try_count"
}
