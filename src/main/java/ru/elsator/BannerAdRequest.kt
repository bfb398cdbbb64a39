/*
 * Carries a banner slot id with its AdParams, plus the width, height and Context that the banner
 * loader is built with.
 */
package ru.elsator

import android.content.Context
import ru.elsator.domain.common.AdParams

internal class BannerAdRequest(
    private val adId: Int,
    private val adParams: AdParams,
    val width: Int,
    val height: Int,
    val context: Context
): AdParamsProvider {
    override fun getSlotId(): Int = adId

    override fun getParams(): AdParams {
        return adParams
    }
}
