package ru.elsator

internal class MediaAdRendererFactory(private val contextRef: MediatorAd, private val config: AdParamsProvider) :
    Function0<MediationEventListener> {
    /**
     * Each call builds a new MediationEventListener from the same two values.
     */
    override fun invoke() =
        MediationEventListener(contextRef, config)
}
