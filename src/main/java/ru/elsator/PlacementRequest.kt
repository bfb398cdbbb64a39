/*
 * Supplies a placement id and ad parameters as a slot request; the context is kept for callers.
 */
package ru.elsator

import android.content.Context
import ru.elsator.domain.common.AdParams

internal class PlacementRequest(
    private val placementId: Int,
    private val adParams: AdParams,
    val context: Context,
) : AdParamsProvider {
    override fun getSlotId(): Int = placementId

    override fun getParams(): AdParams = adParams

}
