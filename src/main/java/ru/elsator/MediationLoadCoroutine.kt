/*
 * Suspends until a mediation loader delivers its result. It registers loader cancellation first
 * and starts the loader only if the coroutine is still active.
 */
package ru.elsator

import kotlinx.coroutines.suspendCancellableCoroutine
import ru.elsator.mediation.MediationAdLoader
import ru.elsator.mediation.MediationRequest

internal suspend inline fun loadMediation(mediationAdLoader: MediationAdLoader, request: MediationRequest): Result<Any?> {
    return suspendCancellableCoroutine {
        it.invokeOnCancellation(LoaderCancelHandler(mediationAdLoader))
        if (it.isActive) mediationAdLoader.start(request, SafeResumeReference(it))
    }
}
