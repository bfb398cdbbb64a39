/*
 * Builds a MediationEventListener from an Int and a String, adding the session and params provider
 * given at construction.
 */
package ru.elsator

internal class AdEventFactory(
    private val session: MediatorAd,
    private val config: AdParamsProvider
) : Function2<Int, String, MediationEventListener> {
    override fun invoke(init: Int, extra: String) = MediationEventListener(session, config, init, extra)
}
