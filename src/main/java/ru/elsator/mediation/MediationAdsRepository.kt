/*
 * Declares factories that build a MediationAdLoader for each ad format; each one takes a Context
 * plus function-typed suppliers for its listener and, depending on the format, a logger or native
 * helper.
 */
package ru.elsator.mediation

import android.content.Context

interface MediationAdsRepository {
    fun getRewardedLoader(
        context: Context,
        getMediationAdListener: () -> MediationRewardedAdListener,
        getLogger: () -> MediationLogger
    ): MediationAdLoader

    fun getBannerLoader(
        context: Context,
        width: Int,
        height: Int,
        getMediationAdListener: () -> MediationAdListener
    ): MediationAdLoader

    fun getInterstitialLoader(
        context: Context,
        getMediationAdListener: () -> MediationAdListener,
        getLogger: () -> MediationLogger
    ): MediationAdLoader

    /**
     * The native listener supplier takes an Int and a String, unlike the no-argument suppliers of
     * the other formats.
     */
    fun getNativeLoader(
        context: Context,
        getMediationAdListener: (Int, String) -> MediationAdListener,
        getMediationNativeAdHelper: () -> MediationNativeAdHelper
    ): MediationAdLoader
}
