/*
 * Pairs a slot id with its AdParams and serves both through AdParamsProvider.
 */
package ru.elsator

import ru.elsator.domain.common.AdParams

internal class AdSlot(private val id: Int, private val adParams: AdParams) : AdParamsProvider {
    override fun getSlotId() = id

    override fun getParams() = adParams

}
