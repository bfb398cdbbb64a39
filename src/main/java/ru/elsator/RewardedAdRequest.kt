package ru.elsator

import android.content.Context
import ru.elsator.domain.common.AdParams

/**
 * slotId always returns the adId given at construction. context is passed to the rewarded loader.
 */
internal class RewardedAdRequest(
    private val adId: Int,
    private val adParams: AdParams,
    val context: Context
): AdParamsProvider {
    override val slotId: Int
        get() = adId

    override fun getParams(): AdParams {
        return adParams
    }
}
