/*
 * Runs ad loading on an IO coroutine and reports the outcome to a listener on the main thread.
 * requestAd creates a lazily started job that calls loadAds. That job starts at once if the SDK is
 * initialized, or else after awaiting initialization. loadAds maps the loader's failure to an
 * AdError and hands off in finally to deliverAds, which calls onAdsFailed or onAdsLoaded, or
 * destroys banners once cancel has cleared the listener.
 */
package ru.elsator

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.elsator.ads.banner.BannerAd
import ru.elsator.ads.common.BaseAd
import ru.elsator.ads.error.AdError

internal class AdLoader(
    private var listener: AdsLoadCallback?,
) {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved on first access, so the lookup happens when a load first reaches it, not at
     * construction.
     */
    internal val network: RequestFactory? by lazy { AdsSdkInitializer.getSdk().getProperty(RequestFactory::class) }
    /**
     * While this job exists and has not completed, requestAd ignores new requests.
     */
    private var pendingJob: Job? = null

    /**
     * Loads ads for the request and delivers the result to the listener.
     *
     * @param internalAdRequest The ad request to send.
     */
    suspend fun loadAds(internalAdRequest: AdParamsProvider) {
        var loadedAds: List<BaseAd> = emptyList()
        var error: AdError? = null
        try {
            // A null network yields a null result, which ends as the NoAds error below.
            val result = (network as MediatedAdsLoader?)?.loadMediatedAds(internalAdRequest)

            loadedAds = result?.getOrNull() ?: emptyList()
            error = result?.exceptionOrNull()?.let {
                when (it) {
                    is IOException -> AdError.NetworkError("Network is unavailable")
                    is MessageException -> AdError.NoAds("There are no ads")
                    is ResponseCodeException -> AdError.ResponseError(it.code, it.message.orEmpty())
                    is AdRequestException -> AdError.InternalError(it.message.orEmpty())
                    else -> AdError.UnknownError(it.message.orEmpty())
                }
            }
            // A success with an empty list is reported as NoAds rather than as an empty
            // onAdsLoaded call.
            if (error == null && loadedAds.isEmpty()) {
                error = AdError.NoAds("There are no ads")
            }
        } finally {
            // Runs in finally so delivery happens even when the coroutine is cancelled
            // mid-request.
            deliverAds(loadedAds, error)
        }
    }

    private suspend fun deliverAds(loadedAds: List<BaseAd>, error: AdError?) {
        // NonCancellable lets the switch to Main and the callback run even if the calling job is
        // already cancelled.
        withContext(NonCancellable + Dispatchers.Main) {
            // Read once so the null check and the callback use the same reference.
            val listenerCopy = listener
            if (listenerCopy == null) {
                // No one will receive these ads, so banners are destroyed here; other ad types are
                // left alone.
                loadedAds.forEach {
                    if (it is BannerAd) {
                        it.destroy()
                    }
                }
            } else if (error != null) {
                listenerCopy.onAdsFailed(error)
            } else {
                listenerCopy.onAdsLoaded(loadedAds)
            }
        }
    }

    /**
     * Асинхронно запрашивает рекламу и передаёт результат в колбек [listener].
     *
     * @param internalAdRequest данные для запроса рекламы
     */
    fun requestAd(internalAdRequest: AdParamsProvider) {
        // True when there is no job or the previous one finished; otherwise the request is
        // dropped.
        val sdkNeedInitialize = pendingJob?.isCompleted ?: true
        if (sdkNeedInitialize) {
            // Started lazily so that loadAds can wait for SDK initialization.
            pendingJob = scope.launch(start = CoroutineStart.LAZY) {
                loadAds(internalAdRequest)
            }

            if (AdsSdkInitializer.initialized) {
                pendingJob?.start()
            } else {
                // A weak reference lets an abandoned loader be collected while initialization is
                // pending; if cancel has already nulled pendingJob, nothing starts.
                val weakReference = WeakReference(this)
                scope.launch {
                    AdsSdkInitializer.awaitInitialization()
                    weakReference.get()?.pendingJob?.start()
                }
            }
        }
    }

    /**
     * Прекращает исполнение запроса рекламы и отвязывает [listener]
     *
     * @param reason - reason for request cancellation
     */
    fun cancel(reason: AdLifecycleEvent) {
        listener = null
        // For example, a reason named DESTROY gives the message "Cancellation: destroy".
        pendingJob?.cancel(CancellationException("Cancellation: ${reason.name.lowercase()}"))
        // Clearing the job lets the next requestAd start a new one.
        pendingJob = null
    }
}
