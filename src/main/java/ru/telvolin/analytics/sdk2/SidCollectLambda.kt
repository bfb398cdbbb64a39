/*
 * Collects session-update values from the sessionController; each value cancels the tracker's
 * running scopeJob and, unless it is null, launches a new ToggleCollectLambda job in the
 * collecting scope.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.logger.Logger

internal class SidCollectLambda(private val owner: EventTracker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(collectorScope: CoroutineScope) {
        val stopFlow = owner.sessionController.getSessionUpdateFlow()
        stopFlow.collect(SidCollector(owner, collectorScope))
    }


    class SidCollector(private val owner: EventTracker, private val collectorScope: CoroutineScope) : FlowCollector<String?> {
        override suspend fun emit(value: String?) = onSid(sid = value)

        private fun onSid(sid: String?) {
            // True when the app is not visible at the moment the sid arrives.
            val onAppResumed = !owner.isAppVisible.value
            Logger.v("MA_TRACKER", "On fingerprint for sid:$sid, isFirst:$onAppResumed")
            owner.scopeJob?.cancel(cause = CancellationException("On new sid:$sid"))
            // A null sid only stops the previous job; nothing new is started.
            if (sid == null) return

            owner.scopeJob = collectorScope.launch { ToggleCollectLambda(owner = owner, enabled = onAppResumed).run() }
            owner.scopeJob?.start()
        }
    }
}
