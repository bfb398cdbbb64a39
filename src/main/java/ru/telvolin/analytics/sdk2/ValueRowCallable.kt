/*
 * Runs the given query and maps its first row's flowId, key and value into a FlowParameter, or
 * returns null when there is no row. The cursor is closed and the query released in finally, so
 * one instance can run only once.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
internal class ValueRowCallable(
    private val dao: FlowConfigDao,
    private val query: RoomSQLiteQuery
) : Callable<FlowParameter?> {

    override fun call(): FlowParameter? {
        val database = this.dao.database
        val _cusor = androidx.room.util.query(
            db = database,
            sqLiteQuery = this.query,
            maybeCopy = false,
            signal = null,
        )

        return try {
            // A missing column throws here, inside the try, so the cursor is still closed.
            val _cursorIndexOfFlowId: Int = androidx.room.util.getColumnIndexOrThrow(_cusor, "flowId")
            val _cursorIndexOfKey: Int = androidx.room.util.getColumnIndexOrThrow(_cusor, "key")
            val _cursorIndexOfValue: Int = androidx.room.util.getColumnIndexOrThrow(_cusor, "value")

            // Only the first row is read; further rows are ignored.
            if (_cusor.moveToFirst()) {
                val _tmpFlowId: String
                // The declared non-null String makes a NULL column throw instead of being stored.
                _tmpFlowId = _cusor.getString(_cursorIndexOfFlowId)
                val _tmpKey: String
                _tmpKey = _cusor.getString(_cursorIndexOfKey)
                val _tmpValue: String
                _tmpValue = _cusor.getString(_cursorIndexOfValue)

                FlowParameter(flowId = _tmpFlowId, key = _tmpKey, value = _tmpValue)
            } else null
        } finally {
            _cusor.close()
            // The query goes back to Room's pool, so it must not be used after this call.
            query.release()
        }
    }
}
