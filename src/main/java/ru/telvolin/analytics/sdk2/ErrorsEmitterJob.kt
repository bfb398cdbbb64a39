/*
 * Starts error emission by publishing Ready, then passes each shared-flow state to an
 * ErrorsEmitterCollector.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope

internal class ErrorsEmitterJob(private val errorsEmitter: ErrorsEmitter) { suspend fun run(coroutineScope: CoroutineScope) { errorsEmitter.errorsFlow.emit(EmitterState.Ready.INSTANCE); errorsEmitter.errorsSharedFlow.collect(ErrorsEmitterCollector(errorsEmitter, coroutineScope)) } }
