/*
 * Sends stored e-commerce events to the network whenever a combined readiness flag turns true, and
 * drives retries through a stream of emitter states. The init block starts two collectors. One
 * watches the event count, the sending switch, the emitter state, the config and the connection,
 * and calls sendEcomm each time that flag changes from false to true. The other cancels the
 * pending timer on every emitted state and, for Retrying, schedules a new timer that later emits
 * Ready. sendEcomm selects a page of events, sendRequests posts it in parallel batches,
 * handleSendResults updates storage, and updateState emits Ready or Retrying, which feeds both
 * collectors again.
 */
package ru.telvolin.analytics.sdk2

import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import ru.telvolin.analytics.sdk2.logger.Logger

internal class EventPipeline(
    internal val ecommerceEventsRepository: ErrorEventsDao,
    private val autoDataRepositoryCache: AutoDataRepository,
    internal val postCacheEnricher: EventBatchSource,
    private val sessionsWithRemovedEcommerceRepo: SuspendDataSource,
    internal val networkRepository: NetworkRepository,
    networkConnectionDataSource: StateSource,
    internal val configProvider: SessionStore,
    private val dispatchers: DispatcherProvider,
    internal val timeSource: TimeProvider,
) : ConfigCallback {
    companion object {
        private const val TAG = "MA_EMITTER"
    }

    /**
     * Holds only the latest delayed-send timer; the state collector cancels it on every emitted
     * state, so at most one retry timer stays active.
     */
    internal var sendJob: Job? = null

    // Предыдущий интервал повтора, null после успешной отправки
    private var retryDelay: Long? = null
    /**
     * Sending is enabled from the start until onChanged(false) arrives.
     */
    private val sendingState = MutableStateFlow(true)
    /**
     * Starts at Paused and is replaced by transition after each send round; sendEcomm passes it to
     * resolveDelay to decide how many batches to send next.
     */
    private val oversizeState = MutableStateFlow<EmitterState2>(EmitterState2.Paused.INSTANCE)
    /**
     * Has no initial value, and combine emits nothing until every source has emitted once, so
     * nothing is sent until some state is emitted here; replay = 1 lets each collector see the
     * last state.
     */
    internal val emitterStateFlow = MutableSharedFlow<EmitterState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    internal val emitterStates = emitterStateFlow.asSharedFlow()
    /**
     * The config flow at index 3 is not read in the predicate, but every new config still
     * recomputes the flag.
     */
    internal val combinedFlow = combine(
        listOf<Flow<Any?>>(
            ecommerceEventsRepository.observeEventCount().distinctUntilChanged(),
            sendingState,
            emitterStates,
            configProvider.configFlow,
            networkConnectionDataSource.flow(),
        ),
    ) { values ->
        val eventsCount = values[0] as Int
        val sendingEnabled = values[1] as Boolean
        val state = values[2] as EmitterState
        // The monitor sends Success once no network is left (Empty: the state can't be read).
        val isConnected = values[4] !is NetworkConnectionType.Success
        eventsCount > 0 && sendingEnabled && state is EmitterState.Ready && isConnected
    }
        .distinctUntilChanged()

    init {
        Logger.v(TAG, "Init e-comm emitter start")
        CoroutineScope(dispatchers.getIoDispatcher() + SupervisorJob()).launch {
            // Because of distinctUntilChanged, a send starts only when the flag flips to true;
            // while it stays true, changes in the event count start no further send.
            combinedFlow.collect { readyToSend ->
                if (readyToSend) {
                    sendEcomm()
                }
            }
        }
        CoroutineScope(dispatchers.getIoDispatcher() + SupervisorJob()).launch {
            emitterStates.collect { state ->
                sendJob?.cancel()
                if (state is EmitterState.Retrying) {
                    sendJob = scheduleDelayedSend(state.sendRetryTime)
                }
            }
        }
        Logger.v(TAG, "Init e-comm emitter complete")
    }

    internal suspend fun emitState(state: EmitterState) {
        emitterStateFlow.emit(state)
    }

    /**
     * onChanged(false) turns the readiness flag false; a later true can start sending again.
     */
    override suspend fun onChanged(sending: Boolean) {
        sendingState.emit(sending)
    }

    internal fun scheduleDelayedSend(time: Long): Job {
        return CoroutineScope(dispatchers.getIoDispatcher() + SupervisorJob()).launch {
            // time is an absolute moment; a difference at or below zero makes delay return at
            // once, so an overdue retry fires immediately.
            delay(time - timeSource.currentTime())
            emitState(EmitterState.Ready.INSTANCE)
        }
    }

    private suspend fun sendRequests(
        eventsLeftCount: Int,
        batchesCount: Int,
        selectedEvents: List<EmitterEvent>,
        selectedSessions: List<*>
    ) {
        val sendJobs = mutableListOf<Job>()
        val sentEvents = mutableListOf<EmitterEvent>()
        val notSentEvents = mutableListOf<EmitterEvent>()
        val oversizeResults = mutableListOf<Boolean>()
        val sendResults = mutableListOf<Boolean>()
        // Fetched once and reused for every batch request in this round.
        val installReferrer = autoDataRepositoryCache.requestInstallReferrer()

        // id события, вместе с которым отправлены сессии
        var sessionsEventId: Long? = null
        withContext(dispatchers.getIoDispatcher()) {
            // Ceiling division keeps the chunk count within batchesCount: 10 events and 3 batches
            // give size 4, so the chunks hold 4, 4 and 2 events.
            val batchSize = (selectedEvents.size + batchesCount - 1) / batchesCount
            selectedEvents.chunked(batchSize).forEachIndexed { index, batch ->
                val batchSessions = if (index == 0) selectedSessions else emptyList<Any?>()
                if (index == 0) {
                    // Remembered so that handleSendResults can tell whether the batch carrying the
                    // sessions went through.
                    sessionsEventId = batch.first().eventId
                }
                // Batches run concurrently on the IO dispatcher, and withContext returns only
                // after every launched batch finishes.
                sendJobs += launch {
                    // The first event of the first batch carries the sessions' deleted-event counts.
                    val richBatch = batch.mapIndexed { i, event ->
                        postCacheEnricher.loadEvents(
                            event,
                            eventsLeftCount,
                            configProvider.getConfig().ecommerceLengthLimit,
                            index == 0 && i == 0,
                            batchSessions.filterIsInstance<SessionWithRemovedEvent>()
                        ).event
                    }
                    val success = networkRepository.sendRequest(richBatch.toListMessageRequest(), installReferrer).isSuccess
                    // Batches may finish on different threads, so all four result lists are
                    // updated under one lock.
                    synchronized(sendResults) {
                        sendResults += success
                        oversizeResults += success
                        if (success) sentEvents += batch else notSentEvents += batch
                    }
                }
            }
        }

        // success is true only if every batch reported a successful request.
        val success = try {
            sendJobs.joinAll()
            sendResults.all { it }
        } catch (e: Throwable) {
            Logger.v(TAG, "Send e-comm request error:$e")
            false
        }

        handleSendResults(
            selectedEvents,
            sentEvents,
            notSentEvents,
            oversizeResults,
            selectedSessions,
            sessionsEventId
        )
        Logger.d(TAG, "Send e-comm complete with res:$success")
        updateState(success)
    }

    /**
     * Обработка результатов отправки.
     */
    private suspend fun handleSendResults(
        selectedEvents: List<EmitterEvent>,
        sentEvents: List<EmitterEvent>,
        notSentEvents: List<EmitterEvent>,
        oversizeResults: List<Boolean>,
        selectedSessions: List<*>,
        sessionsEventId: Long?
    ) {
        // oversizeResults holds the same values as sendResults, so the state moves according to
        // whether every batch succeeded.
        oversizeState.value = transition(oversizeState.value, oversizeResults.all { it })

        // Sent events are deleted; the others stay stored, flagged until clearEvents resets the flags.
        ecommerceEventsRepository.deleteEvents(sentEvents.map { event -> event.eventId })
        ecommerceEventsRepository.markEventsSending(notSentEvents.mapTo(ArrayList()) { event -> event.eventId })

        // Сессии удаляются, только если событие, с которым они ушли, отправлено
        if (sentEvents.firstOrNull { event -> event.eventId == sessionsEventId } != null) {
            sessionsWithRemovedEcommerceRepo.fetchItems(selectedSessions)
        }

        val remainingEvents = ArrayList<EmitterEvent>()
        remainingEvents.addAll(selectedEvents)
        // A copy of the selection goes to withoutIds together with the sent and not-sent ids;
        // whatever it returns is flagged with markEventsSending, like the not-sent events.
        val lostEvents = withoutIds(
            remainingEvents,
            sentEvents.mapTo(ArrayList()) { event -> event.eventId },
            notSentEvents.mapTo(ArrayList()) { event -> event.eventId }
        )
        processIfNotEmpty(lostEvents) { lost ->
            ecommerceEventsRepository.markEventsSending(lost.mapTo(ArrayList()) { event -> event.eventId })
        }

        Logger.v(TAG, "Send e-comm sent/not/lost/total:${sentEvents.size}/${notSentEvents.size}/${lostEvents.size}/${selectedEvents.size}")
    }

    internal suspend fun sendEcomm() {
        Logger.v(TAG, "[${Process.myPid()}] Send e-comm start")
        // Counts every stored event, not just the page; this count goes both to resolveDelay and
        // to the enricher.
        val eventsLeftCount = ecommerceEventsRepository.getAllEvents().size
        val batchesCount = resolveDelay(oversizeState.value, configProvider.getConfig(), eventsLeftCount)
        // For example, a batchSize list of 50 entries and 2 batches select up to 100 events.
        val selectedCount = configProvider.getConfig().batchSize.size * batchesCount
        Logger.v(
            TAG,
            "E-comm left:$eventsLeftCount, selected:$selectedCount, oversizeState:" +
                oversizeState.value.javaClass.simpleName
        )
        val selectedEvents = ecommerceEventsRepository.loadEventsPage(selectedCount)
            .map { EmitterEvent(it.event, it.eventId, it.attemptNumber, it.isSending) }
        if (selectedEvents.isEmpty()) {
            Logger.d(TAG, "Send e-comm is empty")
            // Returning here emits no state, so the emitter stays Ready and no new send starts
            // until the readiness flag falls and rises again.
            return
        }
        val selectedSessions = sessionsWithRemovedEcommerceRepo.fetchAll() as List<*>

        sendRequests(eventsLeftCount, batchesCount, selectedEvents, selectedSessions)
    }

    /**
     * Emitting Ready leaves sending enabled; emitting Retrying turns the readiness flag false and
     * makes the state collector schedule the next attempt.
     */
    private suspend fun updateState(success: Boolean) {
        if (success) {
            retryDelay = null
            Logger.v(TAG, "Update e-comm emitter state:Awaiting")
            emitterStateFlow.emit(EmitterState.Ready.INSTANCE)
            return
        }
        // The previous delay feeds jitteredBackoff along with the configured timeout and maximum,
        // so consecutive failures build on each other until a success clears retryDelay.
        val nextDelay = jitteredBackoff(
            retryDelay,
            configProvider.getConfig().sendRetryTimeout,
            configProvider.getConfig().sendRetryTimeoutMax
        )
        // The result is the moment handed to Retrying; scheduleDelayedSend later waits for it
        // minus the current time.
        val time = combineKey(nextDelay, timeSource.currentTime())
        retryDelay = nextDelay
        Logger.v(TAG, "Update e-comm emitter state:Retrying, time:$time")
        emitterStateFlow.emit(EmitterState.Retrying(time))
    }
}
