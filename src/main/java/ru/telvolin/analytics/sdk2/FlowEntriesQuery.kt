/*
 * Runs a prepared Room query as a Callable and maps the flowId, key and value columns of every row
 * into a FlowKeyValue list.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class FlowEntriesQuery(
    private val flowConfigDao: FlowConfigDao,
    private val queryTmp: RoomSQLiteQuery,
) : Callable<List<FlowKeyValue>> {
    override fun call(): List<FlowKeyValue> {
        val _cursor = androidx.room.util.query(flowConfigDao.database, queryTmp, false, null)
        try {
            // Column indices are found by name, so a result missing any of the three columns
            // throws before any row is read.
            val _cursorIndexOfFlowId = androidx.room.util.getColumnIndexOrThrow(_cursor, "flowId")
            val _cursorIndexOfKey = androidx.room.util.getColumnIndexOrThrow(_cursor, "key")
            val _cursorIndexOfValue = androidx.room.util.getColumnIndexOrThrow(_cursor, "value")
            // The list is sized to the row count up front; no rows give an empty list, not null.
            val _result = ArrayList<FlowKeyValue>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _tmpFlowId: String
                _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId)
                val _tmpKey: String
                _tmpKey = _cursor.getString(_cursorIndexOfKey)
                val _tmpValue: String
                _tmpValue = _cursor.getString(_cursorIndexOfValue)
                _result.add(FlowKeyValue(_tmpFlowId, _tmpKey, _tmpValue))
            }
            return _result
        } finally {
            _cursor.close()
            queryTmp.release()
        }
    }
}
