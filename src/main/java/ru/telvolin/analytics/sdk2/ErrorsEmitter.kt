package ru.telvolin.analytics.sdk2

import android.os.Process
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk2.logger.Logger

private const val TAG = "MA_EMITTER"

private fun newScope(dispatcher: CoroutineDispatcher) = CoroutineScopes.create(dispatcher)

/**
 * Отправляет накопленные ошибки
 */
internal class ErrorsEmitter(
    internal val errorsRepository: EventCacheContract,
    private val autoDataRepositoryCache: AutoDataRepository,
    internal val postCacheEnricher: EventBatchSource,
    internal val networkRepository: NetworkRepository,
    networkConnectionDataSource: StateSource,
    internal val configProvider: SessionStore,
    private val dispatchers: DispatcherProvider,
    internal val timeSource: TimeProvider
) : ConfigCallback {
    private val emitterState = MutableStateFlow(true)
    /**
     * Replay of one keeps the latest state for the combine below, which emits nothing until every
     * source has emitted at least once.
     */
    internal val errorsFlow = MutableSharedFlow<EmitterState>(1)
    internal val errorsSharedFlow = errorsFlow.asSharedFlow()
    private var retryAtMillis: Long? = null

    internal val combinedErrorsFlow: Flow<Boolean> = combine(
        listOf(
            errorsRepository.observeEventCount().distinctUntilChanged(),
            emitterState,
            errorsSharedFlow,
            configProvider.configFlow,
            networkConnectionDataSource.flow()
        )
    ) { values ->
        val errorsCount = values[0] as Int
        val isStarted = values[1] as Boolean
        val state = values[2] as EmitterState
        val config = values[3] as Configuration2?
        // The monitor sends Success once no network is left (Empty: the state can't be read).
        val isConnected = values[4] !is NetworkConnectionType.Success
        // A Retrying state blocks sending until its time has come; combine re-checks this only
        // when some source emits, such as the Ready from scheduleRetry.
        val timeToSend = state !is EmitterState.Retrying || timeSource.currentTime() >= state.sendRetryTime
        // Sending needs all five conditions. Because of distinctUntilChanged below, only a change
        // of this result starts or cancels a send job.
        timeToSend && isStarted && isConnected && config != null && errorsCount > 0
    }.distinctUntilChanged()

    internal var job: Job? = null

    init {
        Logger.v(TAG, "Init errors emitter start")

        newScope(dispatcher = dispatchers.ioDispatcher).launch {
            startTimeToSendCollector()
        }

        newScope(dispatcher = dispatchers.ioDispatcher).launch {
            startErrorsEmitter()
        }

        Logger.v(TAG, "Init errors emitter complete")
    }

    /**
     * Корутина, которая паузит или запускает отправку ошибок, по данным
     * [combinedErrorsFlow]
     */
    private suspend fun startErrorsEmitter() {
        combinedErrorsFlow.collect { startJob ->
            job?.cancel()
            job = if (startJob) {
                newScope(dispatcher = dispatchers.ioDispatcher).launch {
                    sendAllErrors()
                }
            } else {
                null
            }
        }
    }

    /**
     * Корутина, которая планирует повторную отправку ошибок, когда [errorsFlow]
     * переходит в состояние повтора
     */
    private suspend fun startTimeToSendCollector() {
        // This first Ready is required, because without it combinedErrorsFlow never produces a
        // value.
        errorsFlow.emit(EmitterState.Ready.INSTANCE)
        errorsSharedFlow.collect { state ->
            if (state is EmitterState.Retrying) scheduleRetry(state.sendRetryTime)
        }
    }

    /**
     * Возвращает [errorsFlow] в состояние готовности по наступлении времени [timeMillis]
     */
    internal fun scheduleRetry(timeMillis: Long): Job =
        newScope(dispatcher = dispatchers.ioDispatcher).launch {
            // A retry time already in the past gives a non-positive delay, which returns at once.
            delay(timeMillis - timeSource.currentTime())
            errorsFlow.emit(EmitterState.Ready.INSTANCE)
        }

    /**
     * Обрабатывает единоразово полученный список ошибок [errors]. Если хотя бы одна
     * отправка завершилась неуспешно, то результат считается неуспешным
     */
    private suspend fun sendErrorsChunk(
        countAllErrorsInDB: Int,
        errors: List<EmitterEvent>
    ) {
        val jobChunk = ArrayList<Job>()

        val sentErrors = ArrayList<EmitterEvent>()
        val notSentErrors = ArrayList<EmitterEvent>()
        val allResults = ArrayList<Boolean>()

        val userAgent = autoDataRepositoryCache.requestInstallReferrer()
        withContext(dispatchers.ioDispatcher) {
            // The job runs in its own scope, so withContext does not wait for it; joinAll below
            // does.
            jobChunk += newScope(dispatcher = dispatchers.ioDispatcher).launch {
                val isSent = networkRepository.sendRequest(errors.toListMessageRequest(), userAgent).isSuccess
                allResults += isSent
                if (isSent) sentErrors += errors else notSentErrors += errors
            }
        }

        val allSenderSuccess =
            try {
                jobChunk.joinAll()
                allResults.all { it }
            } catch (e: Throwable) {
                Logger.v(TAG, "Send errors request error:$e")
                false
            }

        // This runs after both success and failure. Errors in neither list are treated as lost.
        sendErrorsBatches(errors, sentErrors, notSentErrors)

        Logger.d(TAG, "Send errors complete with res:$allSenderSuccess")

        updateEmitterState(allSenderSuccess)
    }

    /**
     * Передаёт в репозиторий ошибки [sentErrors] и [notSentErrors] и вычисляет, какие
     * ошибки потерялись
     */
    private suspend fun sendErrorsBatches(
        errors: List<EmitterEvent>,
        sentErrors: List<EmitterEvent>,
        notSentErrors: List<EmitterEvent>
    ) {
        errorsRepository.removeEvents(sentErrors.mapTo(arrayListOf()) { it.eventId })
        errorsRepository.removeEvents(notSentErrors)

        // Lost errors are those whose ids appear in neither the sent list nor the not-sent list;
        // they are stored again.
        val lostErrors = withoutIds(
            ArrayList(errors),
            sentErrors.mapTo(arrayListOf()) { it.eventId },
            notSentErrors.mapTo(arrayListOf()) { it.eventId }
        )

        processIfNotEmpty(lostErrors) { errorsLost ->
            errorsRepository.insertEventModels(errorsLost)
        }

        Logger.v(
            TAG,
            "Send errors sent/not/lost/total:${sentErrors.size}/${notSentErrors.size}/${lostErrors.size}/${errors.size}"
        )
    }

    /**
     * Получает из [errorsRepository] пачку ошибок и отправляет её
     */
    internal suspend fun sendAllErrors() {
        Logger.v(TAG, "[${Process.myPid()}] Send errors start")

        val eventsLeft = errorsRepository.countEvents()

        Logger.v(TAG, "Errors left:$eventsLeft")

        // The chunk to send is whatever removeExpiredEvents returns. An empty chunk returns
        // without touching the emitter state, so any Retrying state stays.
        val errorsToSend = errorsRepository.removeExpiredEvents()

        if (errorsToSend.isEmpty()) {
            Logger.d(TAG, "Send errors is empty")
            return
        }

        sendErrorsChunk(eventsLeft, errorsToSend)
    }

    /**
     * This value is read as isStarted, so false pauses sending and true allows it again.
     */
    override suspend fun onChanged(busy: Boolean) {
        emitterState.emit(busy)
    }

    /**
     * Обновление данных, после отправки ошибок.
     *
     * При неуспешной отправке здесь вычисляется время следующей попытки и отправляется в поток [errorsFlow]
     */
    private suspend fun updateEmitterState(allSenderSuccess: Boolean) {
        if (allSenderSuccess) {
            retryAtMillis = null

            Logger.v(TAG, "Update errors emitter state:Awaiting")

            errorsFlow.emit(EmitterState.Ready.INSTANCE)
        } else {
            // The previous wait is passed in so repeated failures build on it. A success resets it
            // to null.
            val nextFew: Long = jitteredBackoff(
                retryAtMillis,
                configProvider.getConfig().sendRetryTimeout,
                configProvider.getConfig().sendRetryTimeoutMax
            )
            // The wait is kept in retryAtMillis for the next failure; the deadline made from it is
            // emitted as Retrying.
            val nextInTime = combineKey(nextFew, timeSource.currentTime())

            retryAtMillis = nextFew
            Logger.v(TAG, "Update errors emitter state:Retrying, time:$nextInTime")

            errorsFlow.emit(EmitterState.Retrying(nextInTime))
        }
    }
}
