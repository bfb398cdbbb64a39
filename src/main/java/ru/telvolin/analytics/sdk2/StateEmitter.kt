/*
 * Forwards each emitted CrashStaticData to the owner's uncaughtExceptionsSource; emit returns only
 * after onEvent does.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitter(
    private val owner: CrashEventCollector
) : FlowCollector<CrashStaticData> {
    override suspend fun emit(value: CrashStaticData) {
        owner.uncaughtExceptionsSource.onEvent(value)
    }
}
