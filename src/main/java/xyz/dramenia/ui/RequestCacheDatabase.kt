/*
 * Keeps a first-in, first-out queue of QueueData as rows in a SQLite table, read oldest-first by
 * peekFirst and removed by removeFirstRequest. Any exception switches the instance, through
 * disableCache, into in-memory mode: the flag is set, the helper is closed and the database file
 * deleted. After that, every call uses the deque, and rows stored before the switch are gone with
 * the file. Failing calls still throw CacheException after switching, so the caller sees the error
 * once.
 */
package xyz.dramenia.ui

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import feedback.shared.sdk.api.network.entities.RequestType
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores queued requests in SQLite. After any database failure the database file is
 * deleted and the requests are kept in memory instead.
 */
@Singleton
internal class RequestCacheDatabase @Inject constructor(
  applicationContext: Context
) : SQLiteOpenHelper(applicationContext, "feedbackCache", null, Int.databaseVersion()) {

  private val context: Context = applicationContext
  /**
   * One-way switch: it is set to true in disableCache and never reset, so memory mode lasts for
   * the life of this singleton.
   */
  private val cacheDisabled = AtomicBoolean(false)
  /**
   * Starts empty at the switch; requests queued only in memory are not persisted anywhere.
   */
  private val pendingRequests = ConcurrentLinkedDeque<QueueData>()
  private val createTableSql =
    "CREATE TABLE IF NOT EXISTS REQUEST_CACHE (REQUEST_ID INTEGER PRIMARY KEY AUTOINCREMENT, REQUEST_TYPE INTEGER NOT NULL, REQUEST_PAYLOAD TEXT);"

  /**
   * A failure creating the table sends all later calls to memory instead of throwing.
   */
  override fun onCreate(db: SQLiteDatabase) {
    try {
      db.execSQL(createTableSql)
    } catch (exception: Exception) {
      disableCache()
    }
  }

  /**
   * Left empty, so raising the database version keeps the existing table unchanged.
   */
  override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
  }

  @Throws(CacheException::class)
  fun addRequest(queueData: QueueData) {
    try {
      if (cacheDisabled.get()) {
        pendingRequests.add(queueData)
        return
      }
      val contentValues = ContentValues().apply {
        // The enum ordinal is stored and later read back through RequestType.values(), so
        // reordering the enum constants changes what stored rows mean.
        put("REQUEST_TYPE", queueData.requestType.ordinal)
        put("REQUEST_PAYLOAD", queueData.payload)
      }
      writableDatabase.insert("REQUEST_CACHE", null, contentValues)
    } catch (error: Exception) {
      disableCache()
      // The request that failed to insert is not put in the deque; the caller must retry it.
      throw CacheException(error)
    }
  }

  @Throws(CacheException::class)
  fun peekLast(): QueueData? =
    try {
      if (cacheDisabled.get()) {
        pendingRequests.peekLast()
      } else {
        readableDatabase.query(
          /* table = */
          "REQUEST_CACHE",
          /* columns = */
          null,
          /* selection = */
          null,
          /* selectionArgs = */
          null,
          /* groupBy = */
          null,
          /* having = */
          null,
          /* orderBy = */
          "REQUEST_ID DESC",
          /* limit = */
          "1"
        ).use { cursor ->
          cursor.prepare()
          // With columns null, index 1 is REQUEST_TYPE and index 2 is REQUEST_PAYLOAD, following
          // the CREATE TABLE order.
          cursor.moveToNext()
          // An empty table gives count 0, so the result is null rather than a cursor read.
          if (cursor.count == 0) {
            null
          } else {
            QueueData(
              requestType = RequestType.values()[cursor.getInt(1)],
              payload = if (cursor.isNull(2)) null else cursor.getString(2)
            )
          }
        }
      }
    } catch (exception: Exception) {
      disableCache()
      throw CacheException(exception)
    }

  @Throws(CacheException::class)
  fun peekFirst(): QueueData? =
    try {
      if (cacheDisabled.get()) {
        pendingRequests.peek()
      } else {
        // Ascending REQUEST_ID returns the oldest row, matching the deque head used in memory
        // mode.
        readableDatabase.query(
          /* table = */
          "REQUEST_CACHE",
          /* columns = */
          null,
          /* selection = */
          null,
          /* selectionArgs = */
          null,
          /* groupBy = */
          null,
          /* having = */
          null,
          /* orderBy = */
          "REQUEST_ID",
          /* limit = */
          "1"
        ).use { cursor ->
          cursor.prepare()
          cursor.moveToNext()
          if (cursor.count == 0) {
            null
          } else {
            QueueData(
              requestType = RequestType.values()[cursor.getInt(1)],
              payload = if (cursor.isNull(2)) null else cursor.getString(2)
            )
          }
        }
      }
    } catch (exception: Exception) {
      disableCache()
      throw CacheException(exception)
    }

  @Throws(CacheException::class)
  fun removeFirstRequest() {
    try {
      if (cacheDisabled.get()) {
        // poll returns null and changes nothing when the deque is empty.
        pendingRequests.poll()
      } else {
        // At most one row is deleted; on an empty table the statement removes nothing and raises
        // no error.
        writableDatabase.delete(
          "REQUEST_CACHE",
          "REQUEST_ID IN (SELECT REQUEST_ID FROM REQUEST_CACHE LIMIT 1)",
          null
        )
      }
    } catch (exception: Exception) {
      disableCache()
      throw CacheException(exception)
    }
  }

  @Throws(CacheException::class)
  fun isEmpty(): Boolean =
    try {
      if (cacheDisabled.get()) {
        pendingRequests.isEmpty()
      } else {
        readableDatabase.query(
          /* table = */
          "REQUEST_CACHE",
          /* columns = */
          arrayOf("CAST (COUNT(*) AS INTEGER)"),
          /* selection = */
          null,
          /* selectionArgs = */
          null,
          /* groupBy = */
          null,
          /* having = */
          null,
          /* orderBy = */
          null
        ).use { cursor ->
          cursor.prepare()
          cursor.moveToNext()
          // COUNT(*) always yields one row, so moving to it and reading column 0 is valid even
          // when the table is empty.
          cursor.getInt(0) == 0
        }
      }
    } catch (exception: Exception) {
      disableCache()
      throw CacheException(exception)
    }

  fun disableCache() {
    // The flag is set before closing and deleting, so a concurrent call that checks it from here
    // on goes to the deque rather than the database being torn down.
    cacheDisabled.set(true)
    try {
      close()
    } catch (e: Exception) {
      // This isn't important.
    }

    try {
      // Errors here are ignored so the switch to memory still completes even if the file cannot be
      // removed.
      context.deleteDatabase("feedbackCache")
    } catch (e: Exception) {
      // This isn't important.
    }
  }
}
