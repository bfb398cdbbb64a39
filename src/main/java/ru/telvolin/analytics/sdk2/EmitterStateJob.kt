/*
 * Drives event sending from emitter state changes. run first emits Ready into eventsFlow, then
 * collects eventsSharedFlow with a collector that reacts to each state. Every incoming state
 * cancels the pending sendJob. Stopped then sends events at once, Retrying schedules and starts a
 * new delayed job, and Ready leaves nothing scheduled.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Job for events sending
 */
internal class EmitterStateJob(
    private val holder: EventsEmitter,
) {

    suspend fun run(scope: CoroutineScope) {
        holder.eventsFlow.emit(EmitterState.Ready.INSTANCE)
        holder.eventsSharedFlow.collect(EmitterStateCollector(holder, scope))
    }

    private class EmitterStateCollector(
        private val holder: EventsEmitter,
        scope: CoroutineScope,
    ) : FlowCollector<EmitterState> {

        override suspend fun emit(value: EmitterState) {
            Logger.v("MA_EMITTER", "Collect EventsEmitterState:${value::class.java.simpleName}")
            // Cancelling before any new job is assigned means a later state always replaces an
            // earlier scheduled retry.
            holder.sendJob?.cancel()
            if (value is EmitterState.Stopped) {
                try {
                    holder.sendEvents()
                } catch (t: Throwable) {
                    // Failures are only logged, so the collector keeps handling later states.
                    Logger.v("MA_EMITTER", "Send events error:$t")
                }
            } else if (value is EmitterState.Retrying) {
                holder.sendJob = holder.scheduleRetry(value.sendRetryTime)
                holder.sendJob?.start()
            } else if (value is EmitterState.Ready) {
                // do nothing
            }
        }
    }
}
