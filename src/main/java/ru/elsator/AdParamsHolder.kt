/*
 * An AdParamsProvider that returns the slot id and parameters fixed at construction.
 */
package ru.elsator

import ru.elsator.domain.common.AdParams

class AdParamsHolder(val adId: Int, val adParams: AdParams) : AdParamsProvider {
    override fun getSlotId(): Int = adId
    override fun getParams(): AdParams = adParams
}
