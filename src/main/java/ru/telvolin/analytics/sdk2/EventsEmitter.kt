/*
 * Drives batched delivery of stored analytics events by combining five input flows into one
 * send-now signal, where each false-to-true change runs one send pass. A pass reads a slice of
 * events, splits it into chunks sent in parallel, deletes what went out and updates what did not.
 * The outcome goes to eventsFlow: success republishes Ready, and failure publishes Retrying, which
 * holds the signal false until a timer job republishes Ready. retryDelay carries the backoff
 * between failures and is cleared on success.
 */
package ru.telvolin.analytics.sdk2

import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.telvolin.analytics.sdk2.logger.Logger

internal class EventsEmitter(
    internal val eventsRepository: AnalyticsDao,
    private val autoDataRepositoryCache: AutoDataRepository,
    internal val postCacheEnricher: EventBatchSource,
    private val sessionsWithRemovedEventsRepo: SuspendStorage,
    internal val networkRepository: NetworkRepository,
    networkConnectionDataSource: StateSource,
    internal val configProvider: SessionStore,
    private val dispatchers: DispatcherProvider,
    internal val timeSource: TimeProvider,
) : ConfigCallback {

    /**
     * Sending is allowed from the start; only onChanged(false) blocks it.
     */
    private val sendingState = MutableStateFlow(true)

    /**
     * Kept apart from eventsFlow; starts Paused and is advanced by transition() after each pass.
     */
    internal val emitterState = MutableStateFlow<EmitterState2>(EmitterState2.Paused.INSTANCE)

    /**
     * Timer job from scheduleRetry; cancelled whenever eventsFlow emits any state, so only one
     * retry is pending.
     */
    internal var sendJob: Job? = null

    private var retryDelay: Long? = null

    /**
     * replay = 1 lets combine read the current state on subscription; with SUSPEND, emit waits
     * instead of dropping values.
     */
    internal val eventsFlow = MutableSharedFlow<EmitterState>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    internal val eventsSharedFlow: SharedFlow<EmitterState> = eventsFlow.asSharedFlow()

    internal suspend fun emitEvent(state: EmitterState) {
        eventsFlow.emit(state)
    }

    // Emits true when there are events and nothing prevents sending them
    internal val combinedFlow: Flow<Boolean> = combine(
        listOf<Flow<Any?>>(
            eventsRepository.observeCount().distinctUntilChanged(),
            sendingState,
            eventsSharedFlow,
            configProvider.configFlow,
            networkConnectionDataSource.flow(),
        )
    ) { values ->
        val eventsCount = values[0] as Int
        val sendingAllowed = values[1] as Boolean
        // The monitor sends Success once no network is left (Empty: the state can't be read).
        val isConnected = values[4] !is NetworkConnectionType.Success
        // combine emits only after all five flows have produced a value, and a new config
        // re-evaluates the condition although its value is unused. With distinctUntilChanged, a
        // pass starts only when the result flips from false to true.
        eventsCount > 0 && sendingAllowed && isConnected && values[2] is EmitterState.Ready
    }.distinctUntilChanged()

    init {
        Logger.v(TAG, "Init events emitter start")
        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher).launch {
            combinedFlow.collect { isTimeToSend ->
                if (isTimeToSend) {
                    sendEvents()
                }
            }
        }
        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher).launch {
            // Ready is published first so that combinedFlow can start; each later state cancels
            // the pending retry job.
            emitEvent(EmitterState.Ready.INSTANCE)
            eventsSharedFlow.collect { state ->
                sendJob?.cancel()
                if (state is EmitterState.Retrying) {
                    sendJob = scheduleRetry(state.sendRetryTime)
                }
            }
        }
        Logger.v(TAG, "Init events emitter complete")
    }

    internal fun scheduleRetry(retryTime: Long) =
        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher).launch {
            // If retryTime has already passed, delay gets a non-positive value and returns at
            // once, so Ready follows immediately.
            delay(retryTime - timeSource.currentTime())
            emitEvent(EmitterState.Ready.INSTANCE)
        }

    internal suspend fun sendEvents() {
        val pid = Process.myPid()
        Logger.v(TAG, "[$pid] Send events start")
        val left = eventsRepository.getCount()
        // The result of resolveDelay both multiplies the fetch size and sets how many chunks a
        // pass is split into.
        val delay = resolveDelay(emitterState.value, configProvider.getConfig(), eventCount = left)
        val sendCount = configProvider.getConfig().batchSize.size * delay
        Logger.v(TAG, "Events left:$left, selected:$sendCount, oversizeState:${emitterState.value::class.java.simpleName}")
        val events = eventsRepository.findById(sendCount)

        if (events.isEmpty()) {
            Logger.d(TAG, "Send events is empty")
        } else {
            val eventsWithRemoved = sessionsWithRemovedEventsRepo.clearEvents()
            sendEventsBatch(left, delay, events, eventsWithRemoved)
        }
    }

    private suspend fun sendEventsBatch(
        left: Int,
        delay: Int,
        events: List<EmitterEvent>,
        eventsWithRemoved: List<SessionWithRemovedEvent>,
    ) {
        val jobs = ArrayList<Job>()
        val sentEvents = ArrayList<EmitterEvent>()
        val notSentEvents = ArrayList<EmitterEvent>()
        val chunkResult = ArrayList<Boolean>()
        val results = ArrayList<Boolean>()

        val userAgent = autoDataRepositoryCache.requestInstallReferrer()
        var globalLastTs: Long? = null

        withContext(dispatchers.ioDispatcher) {
            // Ceiling division: 10 events with delay 3 give (10 + 2) / 3 = 4, so chunks of 4, 4
            // and 2 go out as three parallel requests.
            val chunkSize = (events.size + delay - 1) / delay.coerceAtLeast(1)
            events.chunked(chunkSize.coerceAtLeast(1)).forEach { chunk ->
                jobs += launch {
                    val isSent = networkRepository.sendRequest(chunk.toListMessageRequest(), userAgent).isSuccess
                    // Chunks may finish on different io threads, so all shared lists change under
                    // one lock.
                    synchronized(results) {
                        results += isSent
                        chunkResult += isSent
                        if (isSent) {
                            sentEvents += chunk
                            // Holds the eventId of the last event in whichever successful chunk
                            // finished last, not the highest id.
                            globalLastTs = chunk.last().eventId
                        } else {
                            notSentEvents += chunk
                        }
                    }
                }
            }
        }

        // withContext returns only after every launched chunk completes, so joinAll finds them
        // done; res is true only if every chunk succeeded.
        val res = try {
            jobs.joinAll()
            results.all { it }
        } catch (e: Throwable) {
            Logger.v(TAG, "Send events request error:$e")
            false
        }

        reportSentEvents(events, sentEvents, notSentEvents, chunkResult, eventsWithRemoved, globalLastTs)

        Logger.d(TAG, "Send events complete with res:$res")

        updateEmitterState(res)
    }

    private suspend fun reportSentEvents(
        toSend: List<EmitterEvent>,
        eventsToRemove: List<EmitterEvent>,
        notSentEvents: List<EmitterEvent>,
        chunkResult: List<Boolean>,
        eventsWithRemoved: List<SessionWithRemovedEvent>,
        globalLastTs: Long?,
    ) {
        emitterState.value = transition(emitterState.value, chunkResult.all { it })
        eventsRepository.deleteByIds(eventsToRemove.map { it.eventId })
        eventsRepository.updateEvents(notSentEvents)

        // globalLastTs is set only from a sent chunk, so this holds exactly when at least one
        // chunk was delivered.
        if (eventsToRemove.any { globalLastTs != null && it.eventId == globalLastTs }) {
            sessionsWithRemovedEventsRepo.storeEvents(eventsWithRemoved)
        }

        val allEvents = ArrayList<EmitterEvent>()
        allEvents.addAll(toSend)
        // withoutIds filters toSend against the sent and not-sent ids, and whatever it returns is
        // deleted in chunks as lost.
        val lostEvents = withoutIds(allEvents, eventsToRemove.mapTo(ArrayList()) { it.eventId }, notSentEvents.mapTo(ArrayList()) { it.eventId })
        forEachChunk(lostEvents) { chunk ->
            eventsRepository.deleteByIds(chunk.map { it.eventId })
        }
        Logger.v(
            TAG,
            "Send events sent/not/lost/total:${eventsToRemove.size}/${notSentEvents.size}/${lostEvents.size}/${toSend.size}"
        )
    }

    private suspend fun updateEmitterState(result: Boolean) {
        if (result) {
            sendRetryReset()
            Logger.v(TAG, "Update events emitter state:Awaiting")
            emitEvent(EmitterState.Ready.INSTANCE)
        } else {
            // On failure, the next delay comes from the previous one within the configured initial
            // and maximum timeouts, then is combined with the current time into the value that
            // scheduleRetry waits for.
            val newDelay = jitteredBackoff(
                previous = retryDelay,
                initialWait = configProvider.getConfig().sendRetryTimeout,
                maxWait = configProvider.getConfig().sendRetryTimeoutMax
            )
            val extraTime = timeSource.currentTime()
            val key = combineKey(newDelay, extraTime)
            retryDelay = newDelay
            Logger.v(TAG, "Update events emitter state:Retrying, time:$key")
            emitEvent(EmitterState.Retrying(key))
        }
    }

    private fun sendRetryReset() {
        retryDelay = null
    }

    override suspend fun onChanged(enabled: Boolean) {
        // Passing false makes combinedFlow emit false, which stops new passes but does not
        // interrupt a pass already running.
        sendingState.emit(enabled)
    }

    private companion object {
        const val TAG = "MA_EMITTER"
    }
}
