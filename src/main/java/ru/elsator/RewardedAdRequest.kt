/*
 * Carries a rewarded slot id with its AdParams and the Context the rewarded loader is created
 * with.
 */
package ru.elsator

import android.content.Context
import ru.elsator.domain.common.AdParams

internal class RewardedAdRequest(
    private val adId: Int,
    private val adParams: AdParams,
    val context: Context
): AdParamsProvider {
    override fun getSlotId(): Int = adId

    override fun getParams(): AdParams {
        return adParams
    }
}
