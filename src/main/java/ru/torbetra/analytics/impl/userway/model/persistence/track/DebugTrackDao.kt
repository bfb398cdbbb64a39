/*
 * Reads track rows straight from the tracks table as raw id and data text, without the map
 * conversion the Room DAO applies, so the stored text can be compared with the converted result.
 * Both public queries build SQL with bound arguments and pass through select, which runs the query
 * on the readable database and maps the cursor in toModel; any failure is logged and yields an
 * empty list.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import android.database.Cursor
import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.Logger
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistenceConst.COLUMN_DATA
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistenceConst.COLUMN_ID
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistenceConst.COLUMN_TRY_COUNT
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistenceConst.TABLE_NAME

internal class DebugTrackDao @Inject constructor(
        private val db: MetricaDataBase,
) {

    fun getTracksPackageBy(count: Int): List<DebugTrackPersistence> {
        // Same filter as the Room DAO's package query: only untried rows, at most count of them.
        return select("SELECT * FROM $TABLE_NAME WHERE $COLUMN_TRY_COUNT = 0 LIMIT ?", count)
    }

    fun getTracksByIds(tracksIds: List<String>): List<DebugTrackPersistence> {
        // One placeholder per id, e.g. two ids give IN (?,?), each bound in order to its id.
        return select(
                "SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID IN (${tracksIds.joinToString(",") { "?" }})",
                *tracksIds.toTypedArray(),
        )
    }

    private fun select(
            selectQuery: String,
            vararg arg: Any?,
    ): List<DebugTrackPersistence> = runCatching {
        toModel(db.openHelper.readableDatabase.query(selectQuery, arg))
    }.onFailure {
        Logger.logWarning("DebugTrackDao", it)
    }.getOrElse { listOf() }

    private fun toModel(cursor: Cursor): List<DebugTrackPersistence> {
        val listPersistence = mutableListOf<DebugTrackPersistence>()
        // use closes the cursor even when reading a row throws; select then turns that failure
        // into an empty list.
        cursor.use {
            if (cursor.moveToFirst()) {
                do {
                    listPersistence.add(
                            DebugTrackPersistence(
                                    cursor.getString(cursor.getColumnIndex(COLUMN_ID)),
                                    cursor.getString(cursor.getColumnIndex(COLUMN_DATA)),
                            )
                    )
                } while (cursor.moveToNext())
            }
        }

        return listPersistence
    }
}
