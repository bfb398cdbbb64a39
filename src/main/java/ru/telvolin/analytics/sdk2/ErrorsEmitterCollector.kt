/*
 * Reacts to each emitter state. It first cancels any pending retry job. It then sends all stored
 * errors when the state is Stopped, or schedules and starts a retry when it is Retrying.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * The job is cancelled before the state is checked, so a Ready state also drops a pending retry. A
 * failed send while Stopped is logged and swallowed, so emit returns normally and collection
 * continues.
 */
internal class ErrorsEmitterCollector(private val errorsEmitter: ErrorsEmitter, coroutineScope: CoroutineScope) : FlowCollector<EmitterState> { override suspend fun emit(value: EmitterState) { Logger.v("MA_EMITTER", "Collect ErrorsEmitterState:${value::class.java.simpleName}"); errorsEmitter.job?.cancel(); when (value) { is EmitterState.Stopped -> { try { errorsEmitter.sendAllErrors() } catch (e: Throwable) { Logger.v("MA_EMITTER", "Send events error:$e") } }; is EmitterState.Retrying -> { errorsEmitter.job = errorsEmitter.scheduleRetry(value.sendRetryTime); errorsEmitter.job?.start() }; else -> Unit } } }
