/*
 * Deferred load of one mediated ad. The counter is read when the call runs, not when it is built,
 * and the repository must be a MediationAdLoaderFactory.
 */
package ru.elsator

import kotlin.jvm.internal.Ref

internal class LoadPageLambda(
    val owner: MediatedAdsLoader,
    val request: MediatorAd,
    val config: AdParamsProvider,
    val counter: Ref.IntRef
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> =
        (owner.externalAdsRepository as MediationAdLoaderFactory).loadAd(request, config, counter.element)
}
