/*
 * Loads ads for one placement as a waterfall. It first builds a request whose response gives a
 * creative count and a list of mediators, then fills slots from the "elsator" source and then from
 * each mediator in turn until no slots remain. loadMediatedAds drives the waterfall and calls
 * loadAds once per source. loadAds wraps a single source's load with request and response
 * analytics. A shared counter is reduced after each source, and results are stored per source key
 * in insertion order.
 */
package ru.elsator

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.jvm.internal.Ref
import ru.elsator.ads.common.BaseAd
import ru.elsator.ads.nativeads.NativeAd
import ru.elsator.mediation.MediationException

class MediatedAdsLoader(
    private val elsatorAdsRepository: AdLoaderFactory,
    internal val internalAdsRepository: Storage,
    internal val externalAdsRepository: SettingsStore
) : RequestFactory {

    /**
     * Unwraps the source's Result into a list, with an empty list on failure. Its finally block
     * emits a response event with duration, ad labels, ids and error, whatever the outcome.
     */
    suspend fun loadAds(
        loadPageAction: suspend () -> Result<List<BaseAd>>,
        slotId: Int,
        placement: String,
        mediatorName: String,
        slotsCount: Int,
        startTime: Long,
    ): List<BaseAd> {
        Analytics.trackEvent(RequestSentEvent(slotId, placement, mediatorName, slotsCount))
        var ads: List<BaseAd> = emptyList()
        var error: Throwable? = null
        try {
            val result = loadPageAction()
            ads = result.getOrNull() ?: emptyList()
            error = result.exceptionOrNull()
            // Extra ads are only reported, not trimmed, so the caller can get more than
            // slotsCount.
            if (ads.size > slotsCount) {
                Analytics.reportError(
                    Exception("There are more received ads than requested"),
                    "quantityLoadAds",
                    "${slotId}, ${placement}, $mediatorName, $slotsCount -> ${ads.size}"
                )
            }
        } catch (e: CancellationException) {
            // Records the cancellation so the response event carries it, then rethrows so
            // coroutine cancellation still propagates.
            error = e
            throw e
        } finally {
            error?.let {
                AdLogger.log(Log.INFO, it.message, null)
            }
            // Only mediation failures are reported as errors; other failures are just logged at
            // info level.
            if (error is MediationException) {
                Analytics.reportError(
                    error,
                    "mediationLoadAds",
                    "${placement}, $mediatorName, $slotId"
                )
            }
            Analytics.trackEvent(
                AdapterResponseEvent(
                    slotId,
                    placement,
                    mediatorName,
                    slotsCount,
                    ads.size,
                    System.currentTimeMillis() - startTime,
                    ArrayList(ads.map {
                        // Native ads are labelled "domain_title"; any other ad type gets the fixed
                        // label "null_null".
                        if (it is NativeAd) "${it.getAssets().domain}_${it.getAssets().title}" else "null_null"
                    }),
                    ArrayList(ads.map { it.id }),
                    error
                )
            )
        }
        return ads
    }

    /**
     * Returns failure with the request-building error if there was one, otherwise success with the
     * ads of every source combined.
     */
    suspend fun loadMediatedAds(prms: AdParamsProvider): Result<List<BaseAd>> {
        val placement = prms.formatName()
        val mediatorsStartTime = System.currentTimeMillis()
        val loadedAds: MutableMap<String, List<BaseAd>> = mutableMapOf()
        var response: AdResponseData? = null
        var error: Throwable? = null
        var finalAds: List<BaseAd> = emptyList()
        Analytics.trackEvent(RequestGetEvent(prms.getSlotId(), placement))
        try {
            // A failed request leaves response null, so no source is tried and the result is a
            // failure with an empty load map.
            val responseResult = (elsatorAdsRepository as AdRequestBuilder).buildRequest(prms)
            response = responseResult.getOrNull()
            error = responseResult.exceptionOrNull()
            response?.let { validResponse ->
                val slotsCount = Ref.IntRef().apply {
                    this.element = validResponse.creativesAmount
                }
                val ads = loadAds(
                    {
                        (internalAdsRepository as InternalAdsRepository).loadAds(validResponse, prms)
                    },
                    prms.getSlotId(),
                    placement,
                    "elsator",
                    validResponse.creativesAmount,
                    mediatorsStartTime,
                )
                // Example: creativesAmount 5 with 2 elsator ads leaves 3 slots for mediators.
                val slotLeft = slotsCount.element - ads.size
                slotsCount.element = slotLeft
                mediatorsStartTime.also {
                    loadedAds["elsator"] = ads
                }
                // Mediators run in listed order; once slots reach zero the loop stops, and later
                // mediators get no map entry.
                for (mediatorResponse in validResponse.mediation) {
                    if (slotsCount.element <= 0) break
                    val mediatorAds = loadAds(
                        {
                            (externalAdsRepository as MediationAdLoaderFactory).loadAd(mediatorResponse, prms, slotsCount.element)
                        },
                        prms.getSlotId(),
                        placement,
                        mediatorResponse.mediatorKey,
                        slotsCount.element,
                        System.currentTimeMillis(),
                    )
                    // Goes negative if a mediator over-delivers, and the next loop check then
                    // breaks.
                    slotsCount.element -= mediatorAds.size
                    loadedAds[mediatorResponse.mediatorKey] = mediatorAds
                }
            }
        } catch (e: CancellationException) {
            error = e
            throw e
        } finally {
            // The map keeps insertion order, so elsator ads come first, followed by mediators in
            // the order they ran.
            finalAds = loadedAds.values.flatten()
            Analytics.trackEvent(
                ResponseSendEvent(
                    prms.getSlotId(),
                    placement,
                    LinkedHashMap<String, Any?>(loadedAds.mapValues { it.value.size }),
                    response?.creativesAmount ?: 0,
                    finalAds.size,
                    System.currentTimeMillis() - mediatorsStartTime,
                    ArrayList<Any?>(finalAds.map { it.id }),
                    error
                )
            )
            // Reports only the elsator share, zero when there was no response or no elsator entry.
            Analytics.trackEvent(
                LoadBidRequestEvent(
                    AdTypeMapper.toNativeType(placement),
                    response?.publisherId ?: 0,
                    prms.getSlotId(),
                    response?.creativesAmount ?: 0,
                    loadedAds["elsator"]?.size ?: 0
                )
            )
        }
        error?.let {
            return Result.failure(it)
        }
        return Result.success(finalAds)
    }
}
