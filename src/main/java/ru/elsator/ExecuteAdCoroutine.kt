/*
 * Loads ads for a slot by casting the loader's repository to InternalAdsRepository and passing the
 * AdResponseData held in ref. A mismatched type fails the cast.
 */
package ru.elsator

import kotlin.jvm.internal.Ref

/** Корутина запроса рекламы в репозитории */
class ExecuteAdCoroutine(
    private val loader: MediatedAdsLoader,
    private val ref: Ref.ObjectRef<*>,
    private val slot: AdParamsProvider
) {
    suspend operator fun invoke(): Any? {
        return (loader.internalAdsRepository as InternalAdsRepository).loadAds(ref.element as AdResponseData, slot)
    }
}
