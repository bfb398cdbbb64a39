/*
 * Takes internal events through handle, which pushes them into a shared flow that an events
 * collector, started at construction, consumes on the IO dispatcher. Construction also subscribes
 * to the lifecycle enabled flow, passing each value to an idle-state collector and sending flow
 * errors to a lifecycle error handler. Idle timeouts run as a separate job that restartIdleJob
 * replaces each time.
 */
package ru.telvolin.analytics.sdk2

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * @property exceptionHandler Обработчик ошибок корутин внутри эмиттера и функций, запущенных в его скоупе
 *
 * Эмиттер событий, представляет SharedFlow и сборщик событий(eventsCollectorJob).
 * Событие посылается в fun handle()
 */
internal class EventEmitter(
    internal val eventEmitter: ConfigCallback,
    internal val errorEmitter: ConfigCallback,
    internal val ecommerceEmitter: ConfigCallback,
    internal val commonEventsRepo: AnalyticsDao,
    internal val errorEventsRepo: EventCacheContract,
    internal val ecommerceEventsRepo: ErrorEventsDao,
    internal val configProvider: SessionStore,
    private val dispatchers: DispatcherProvider,
    private val lifecycleDataSource: EnabledStateHolder,
    internal val exceptionHandler: CoroutineExceptionHandler
) : EventHandler {

    /**
     * There is no replay and no buffer, so emit suspends until current subscribers take the event,
     * and an event emitted while nothing collects is dropped.
     */
    internal val sharedFlow: MutableSharedFlow<InternalEvent> = MutableSharedFlow()
    internal var idleJob: Job? = null

    init {
        Log.v("MA_EMITTER", "Init")
        // Запускаем сборщик событий
        CoroutineScope(dispatchers.ioDispatcher + SupervisorJob()).launch(exceptionHandler) {
            EventsCollectorJob(this@EventEmitter).run()
        }
        // Собираем сигналы жизненного цикла приложения
        lifecycleDataSource.enabledFlow
            .onEach {
                IdleStateCollector(this@EventEmitter).collect(it)
            }.catch {
                LifecycleErrorHandler(this@EventEmitter).handle(it)
            }.launchIn(CoroutineScope(dispatchers.ioDispatcher + SupervisorJob()))
        Log.v("MA_EMITTER", "Init complete")
    }

    override suspend fun handle(event: InternalEvent) =
        sharedFlow.emit(event)

    /**
     * Отменяет текущую задачу таймера простоя и запускает новую
     */
    fun restartIdleJob(reason: String) {
        Logger.v("MA_EMITTER", "Restart idle job reason:$reason")
        // The previous timer is cancelled before the reference is overwritten, so it is not left
        // running without a handle.
        idleJob?.cancel(CancellationException("Idle timeout restarted reason:$reason"))
        idleJob = CoroutineTimer.createScope(dispatchers.ioDispatcher)
            .launch(exceptionHandler) { IdleTimeoutEmitter(this@EventEmitter).invoke() }
        idleJob?.start()
    }
}
