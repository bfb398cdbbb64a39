package ru.torbetra.telemetry.data

import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.telemetry.sendVerboseLog

/**
 *  Internal class for creating packets.
 *
 * */
internal class ChunkedDataStream<T>(
    private val name: String,
    private val chunkSize: Int,
    private val idleDuration: Duration
) {

    /**
     *  Channel for sending data for chunking.
     *
     * */
    private val receiverChannel = Channel<T>(capacity = Channel.RENDEZVOUS)

    /**
     *  Lock on the chunk, which the collector and the timer change from different threads.
     *  A chunk being sent keeps it, so items that come meanwhile go into the next chunk.
     *
     * */
    private val chunkLock = Mutex()

    /**
     *  Flow for receiving chunked packets.
     *
     * */
    val flow by lazy {
        // Lazy, so the channel is consumed by a single flow; a flow from consumeAsFlow can be
        // collected only once.
        receiverChannel
            .consumeAsFlow()
            .chunked()
    }

    /**
     *  Flow for creating packets.
     *  It waits for new data for the packet or a timeout.
     *
     * */
    private fun Flow<T>.chunked(): Flow<List<T>> = channelFlow {
        val chunk = mutableListOf<T>()
        var sendOnTimerJob: Job? = null

        collect { item ->
            // Adding a new item to the list
            chunkLock.withLock { chunk.add(item) }
            "[NEW ITEM] Got new item in chunk".log(chunk)

            // Start timer if chunk was empty
            if (chunk.size == 1) {
                sendOnTimerJob?.cancel()
                sendOnTimerJob = launch {
                    sendVerboseLog("[$name] [START TIMER] Start timer for chunk: ${idleDuration.toMillis()}ms")
                    delay(idleDuration.toMillis())

                    // Stop if this timer job is no longer active
                    ensureActive()

                    // The chunk may already be empty if it filled up and was sent before
                    // cancellation reached this timer.
                    if (chunk.isEmpty()) {
                        "[STOP TIMER] Timer is finished".log(chunk)
                    } else {
                        "[SEND] [STOP TIMER] Timer is finished".log(chunk)
                        sendChunkAndReset(chunk, this@channelFlow)
                    }
                }
            }

            // Send chunk if it is full
            if (chunk.size >= chunkSize) {
                // The flushed chunk needs no timer; the next item starts a new one.
                sendOnTimerJob?.cancel()
                "[SEND] [STOP TIMER] Chunk is full".log(chunk)
                sendChunkAndReset(chunk, this@channelFlow)
            }
        }
    }

    /**
     *  Method that sends the packet to the coroutine flow and cleans the temporary buffer for subsequent packets.
     *
     * */
    private suspend fun sendChunkAndReset(
        chunk: MutableList<T>,
        scope: ProducerScope<List<T>>
    ) {
        chunkLock.withLock {
            if (chunk.isNotEmpty()) {
                // Copy before clearing so the emitted list is not emptied afterwards; the clear runs
                // after downstream accepts it.
                val sendingList = chunk.toList()
                scope.send(sendingList)
                chunk.clear()
            }
        }
    }

    /**
     *  Debug logging method.
     * */
    private fun String.log(data: List<T>) {
        sendVerboseLog("[$name] $this. Chunk size: ${data.size}. Is full: ${data.size == chunkSize}")
    }

    /**
     *  Method that sends data for packetization.
     *
     * */
    suspend fun send(item: T) {
        // On a rendezvous channel this suspends until the chunking collector takes the item.
        receiverChannel.send(item)
    }

}
