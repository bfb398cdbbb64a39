/*
 * Runs a prepared Room query and reads each row's sessionId, sessionIndex and countRemoved columns
 * into a list of SessionWithRemovedEcommerceEntity. The cursor is closed and the query released in
 * a finally block, so both happen whether mapping succeeds or throws, and the query must not be
 * reused after call.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class SessionIndexQuery(
   private val database: SessionWithRemovedEcommerceDao,
   private val query: RoomSQLiteQuery
) : Callable<ArrayList<SessionWithRemovedEcommerceEntity>> {

   /**
    * Runs the query once and maps each row to a SessionWithRemovedEcommerceEntity. An empty result gives an empty list.
    */
   override fun call(): ArrayList<SessionWithRemovedEcommerceEntity> {
      val cursor = androidx.room.util.query(
         database.database,
         query,
         false,
         null
      )
      return try {
         // A missing column makes getColumnIndexOrThrow throw before any row is read.
         val idx_sessionId = androidx.room.util.getColumnIndexOrThrow(cursor, "sessionId")
         val idx_sessionIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "sessionIndex")
         val idx_countRemoved = androidx.room.util.getColumnIndexOrThrow(cursor, "countRemoved")

         // cursor.count sets the list's starting capacity to the number of rows.
         val res = ArrayList<SessionWithRemovedEcommerceEntity>(cursor.count)
         while (cursor.moveToNext()) {
            res.add(
               SessionWithRemovedEcommerceEntity(
                  sessionId = cursor.getString(idx_sessionId),
                  sessionIndex = cursor.getInt(idx_sessionIndex),
                  countRemoved = cursor.getInt(idx_countRemoved)
               )
            )
         }
         res
      } finally {
         cursor.close()
         query.release()
      }
   }
}
