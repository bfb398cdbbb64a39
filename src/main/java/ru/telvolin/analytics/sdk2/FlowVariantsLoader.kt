/*
 * Runs a Room query and maps its first row to FlowVariants2, or returns null when there are no
 * rows.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery

import java.util.concurrent.Callable

internal class FlowVariantsLoader(
    private val dao: FlowConfigDao,
    private val query: RoomSQLiteQuery
) : Callable<FlowVariants2?> {
    override fun call(): FlowVariants2? {
        val database = dao.database
        // The cursor and the query are both released in finally, so each loader instance can run
        // its query only once.
        val cursor = androidx.room.util.query(database, query, false, null)
        try {
            // Throws if the result has no flowId or variants column. The finally block still
            // closes the cursor.
            val columnIndexFlowId = androidx.room.util.getColumnIndexOrThrow(cursor, "flowId")
            val columnIndexVariants = androidx.room.util.getColumnIndexOrThrow(cursor, "variants")
            val result = if (cursor.moveToFirst()) {
                val flowId = cursor.getString(columnIndexFlowId)
                val variants = cursor.getString(columnIndexVariants)
                FlowVariants2(
                    flowId,
                    dao.converters.toVariants(variants)
                )
            } else {
                null
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }
}
