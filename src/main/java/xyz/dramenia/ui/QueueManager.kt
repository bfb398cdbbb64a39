package xyz.dramenia.ui

import com.google.gson.Gson
import feedback.shared.sdk.api.network.entities.RequestType
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * The queue of requests still to send (visits, answers, screenshots), kept in the feedbackCache
 * database so that they survive a failed send and a restart. [changes] ticks after each enqueue.
 */
@Singleton
class QueueManager @Inject internal constructor(
    private val database: RequestCacheDatabase,
    private val gson: Gson,
) {
    private val _changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val changes: SharedFlow<Unit> = _changes

    suspend fun enqueue(type: RequestType, payload: Any) {
        val data = QueueData(type, gson.toJson(payload))
        withContext(Dispatchers.IO) {
            try {
                database.addRequest(data)
            } catch (e: CacheException) {
                // the cache has switched to memory, where the request is kept now
                database.addRequest(data)
            }
        }
        _changes.tryEmit(Unit)
    }

    internal suspend fun peek(): QueueData? = withContext(Dispatchers.IO) {
        try {
            database.peekFirst()
        } catch (e: CacheException) {
            database.peekFirst()
        }
    }

    internal suspend fun remove() {
        withContext(Dispatchers.IO) {
            try {
                database.removeFirstRequest()
            } catch (e: CacheException) {
                database.removeFirstRequest()
            }
        }
    }

    internal fun <T> payload(data: QueueData, type: Type): T = gson.fromJson(data.payload, type)
}
