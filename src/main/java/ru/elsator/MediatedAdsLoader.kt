package ru.elsator

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.jvm.internal.Ref
import ru.elsator.ads.common.BaseAd
import ru.elsator.ads.nativeads.NativeAd
import ru.elsator.mediation.MediationException

class MediatedAdsLoader(
    private val elsatorAdsRepository: AdLoaderFactory,
    private val internalAdsRepository: Storage,
    private val externalAdsRepository: SettingsStore
) : RequestFactory {

    suspend fun loadAds(
        loadPageAction: suspend () -> Result<List<BaseAd>>,
        slotId: Int,
        placement: String,
        mediatorName: String,
        slotsCount: Int,
        startTime: Long,
    ): List<BaseAd> {
        Analytics2.trackEvent(RequestSentEvent(slotId, placement, mediatorName, slotsCount))
        var ads: List<BaseAd> = emptyList()
        var error: Throwable? = null
        try {
            val result = loadPageAction()
            ads = result.getOrNull() ?: emptyList()
            error = result.exceptionOrNull()
            if (ads.size > slotsCount) {
                Analytics2.reportError(
                    Exception("There are more received ads than requested"),
                    "quantityLoadAds",
                    "${slotId}, ${placement}, $mediatorName, $slotsCount -> ${ads.size}"
                )
            }
        } catch (e: CancellationException) {
            error = e
            throw e
        } finally {
            error?.let {
                AdLogger.log(4, it.message, null)
            }
            if (error is MediationException) {
                Analytics2.reportError(
                    error,
                    "mediationLoadAds",
                    "${placement}, $mediatorName, $slotId"
                )
            }
            Analytics2.trackEvent(
                AdapterResponseEvent(
                    slotId = slotId,
                    placement = placement,
                    mediatorName = mediatorName,
                    bidsRequested = slotsCount,
                    bidsReceived = ads.size,
                    duration = System.currentTimeMillis() - startTime,
                    dealsBundle = ads.map {
                        if (it is NativeAd) "${it.assets.domain}_${it.assets.title}" else "null_null"
                    },
                    dealsIds = ads.map { it.id },
                    error = error
                )
            )
        }
        return ads
    }

    override suspend fun loadMediatedAds(prms: AdParamsProvider): Result<List<BaseAd>> {
        val placement = AdFormatNames.formatName(prms)
        val mediatorsStartTime = System.currentTimeMillis()
        val loadedAds: MutableMap<String, List<BaseAd>> = mutableMapOf()
        var response: AdResponseData? = null
        var error: Throwable? = null
        var finalAds: List<BaseAd> = emptyList()
        Analytics2.trackEvent(RequestGetEvent(prms.getSlotId(), placement))
        try {
            val responseResult = elsatorAdsRepository.buildRequest(prms)
            response = responseResult.getOrNull()
            error = responseResult.exceptionOrNull()
            response?.let { validResponse ->
                val slotsCount = Ref.IntRef().apply {
                    this.element = validResponse.duration
                }
                val ads = loadAds(
                    {
                        elsatorAdsRepository.executeAd(response, prms)
                    },
                    prms.getSlotId(),
                    placement,
                    "elsator",
                    validResponse.duration,
                    mediatorsStartTime,
                )
                val slotLeft = slotsCount.element - ads.size
                slotsCount.element = slotLeft
                mediatorsStartTime.also {
                    loadedAds["elsator"] = ads
                }
                for (mediatorResponse in validResponse.mediation) {
                    if (slotsCount.element <= 0) break
                    val ads2 = loadAds(
                        {
                            externalAdsRepository.loadAds(mediatorResponse, prms, slotsCount.element)
                        },
                        prms.getSlotId(),
                        placement,
                        mediatorResponse.mediatorKey,
                        slotsCount.element,
                        System.currentTimeMillis(),
                    )
                    slotsCount.element -= ads2.size
                    loadedAds[mediatorResponse.mediatorKey] = ads2
                }
            }
        } catch (e: CancellationException) {
            error = e
            throw e
        } finally {
            finalAds = loadedAds.values.flatten()
            Analytics2.trackEvent(
                ResponseSendEvent(
                    slotId = prms.getSlotId(),
                    placement = placement,
                    mediatorData = loadedAds.mapValues { it.value.size },
                    requestedCount = response?.duration ?: 0,
                    receivedCount = finalAds.size,
                    duration = System.currentTimeMillis() - mediatorsStartTime,
                    dealsIds = finalAds.map { it.id },
                    error = error
                )
            )
            Analytics2.trackEvent(
                LoadBidRequestEvent(
                    type = AdTypeMapper.toNativeType(placement),
                    bpm = response?.height ?: 0,
                    adSet = prms.getSlotId(),
                    size = response?.duration ?: 0,
                    count = loadedAds["elsator"]?.size ?: 0
                )
            )
        }
        error?.let {
            return Result.failure(it)
        }
        return Result.success(finalAds)
    }
}
