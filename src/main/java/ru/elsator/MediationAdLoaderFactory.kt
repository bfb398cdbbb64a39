/*
 * Builds a mediation loader for a MediatorAd and runs a load through it. createLoader picks the
 * registered component whose mediationKey matches, then chooses the repository's loader by the
 * request's concrete type. loadAd returns a failed Result for any creation error or a blank
 * settings id. Otherwise it runs loadMediation on the main dispatcher and keeps only the BaseAd
 * items it returns.
 */
package ru.elsator

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.elsator.ads.common.BaseAd
import ru.elsator.mediation.MediationAdLoader
import ru.elsator.mediation.MediationRequest

internal class MediationAdLoaderFactory: SettingsStore {
    companion object {
        /**
         * Takes the first component whose mediationKey equals mediatorAd.mediatorKey.
         * AdParamsHolder requests (the else branch) always throw.
         */
        fun createLoader(mediatorAd: MediatorAd, adRequest: AdParamsProvider): MediationAdLoader {
            val components = AdsSdkInitializer.components
            // The components list may be null, and with no match both adComponent and repo stay
            // null, so either case ends at the throw below.
            val adComponent = components?.firstOrNull { it.mediationKey == mediatorAd.mediatorKey }
            val repo = adComponent?.repository
            val loader = if (repo == null) {
                null
            } else {
                // Each request kind passes its own factory to its loader; the native loader takes
                // its Context from the SDK, and the others take it from the request.
                when (adRequest) {
                    is AdSlot -> {
                        repo.getNativeLoader(
                            AdsSdkInitializer.getSdk().getProperty(Context::class),
                            AdEventFactory(mediatorAd, adRequest),
                            DefaultInstanceFactory
                        )
                    }

                    is BannerAdRequest -> {
                        repo.getBannerLoader(
                            adRequest.context,
                            adRequest.width,
                            adRequest.height,
                            MediaAdRendererFactory(
                                mediatorAd,
                                adRequest
                            )
                        )
                    }

                    is PlacementRequest -> {
                        repo.getInterstitialLoader(
                            adRequest.context,
                            MediationListenerFactory(
                                mediatorAd,
                                adRequest
                            ),
                            MediationLoggerFactory
                        )
                    }
                    is RewardedAdRequest -> {
                        repo.getRewardedLoader(
                            adRequest.context,
                            EngineCreator(
                                mediatorAd,
                                adRequest
                            ),
                            TagParserFactory()
                        )
                    }
                    else -> throw Exception("Not supported")
                }
            }
            if (loader == null)
                throw Exception("Mediation for key ${mediatorAd.mediatorKey} is not present.")
            else
                return loader
        }
    }

    suspend fun loadAd(
        mediatorAd: MediatorAd,
        adRequest: AdParamsProvider,
        count: Int
    ): Result<List<BaseAd>> {
        // createLoader reports problems by throwing, so they are caught here and returned as a
        // failure before the id is checked.
        val loader = try {
            createLoader(mediatorAd, adRequest)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // A blank id such as "  " fails without loading, even though a loader was already built.
        return if (mediatorAd.settings.id.isBlank()) {
            Result.failure(Exception("Mediation id is blank."))
        } else {
            // The load runs on the main dispatcher; a null result becomes an empty list and
            // entries that are not BaseAd are dropped.
            withContext(Dispatchers.Main) {
                loadMediation(
                    loader,
                    MediationRequest(
                        mediatorAd.settings.id,
                        adRequest.getParams(),
                        count
                    )
                ).map { ads -> (ads as List<*>?).orEmpty().filterIsInstance<BaseAd>() }
            }
        }
    }
}
