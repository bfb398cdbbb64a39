package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

class SessionIndexQuery(
   private val database: SessionWithRemovedEcommerceDao,
   private val query: RoomSQLiteQuery
) : Callable<ArrayList<SessionIndex>> {

   /**
    * Runs the query once and maps each row to a SessionIndex. An empty result gives an empty list.
    */
   override fun call(): ArrayList<SessionIndex> {
      val cursor = DBUtil.query(
         database.db,
         query,
         false,
         null
      )
      return try {
         // Each lookup throws if its column is missing, before any row is read.
         val idx_sessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId")
         val idx_sessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex")
         val idx_countRemoved = CursorUtil.getColumnIndexOrThrow(cursor, "countRemoved")

         val res = ArrayList<SessionIndex>(cursor.count)
         while (cursor.moveToNext()) {
            res.add(
               SessionIndex(
                  sessionId = cursor.getString(idx_sessionId),
                  sessionIndex = cursor.getInt(idx_sessionIndex),
                  countRemoved = cursor.getInt(idx_countRemoved)
               )
            )
         }
         res
      } finally {
         // The cursor is closed and the query released even when mapping throws, so the query must
         // not be reused after call.
         cursor.close()
         query.release()
      }
   }
}
