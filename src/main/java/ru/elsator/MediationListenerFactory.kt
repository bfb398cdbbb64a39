package ru.elsator

/**
 * Factory lambda that creates a [MediationEventListener] bound to a specific
 * [MediatorAd] provider and its associated [AdParamsProvider] request.
 *
 * @property mediator The [MediatorAd] passed to each listener created by [invoke].
 * @property adRequest The [AdParamsProvider] representing the ad request parameters
 *   that the listener should associate with.
 */
internal class MediationListenerFactory(
    private val mediator: MediatorAd,
    private val adRequest: AdParamsProvider
) : () -> MediationEventListener {

    /**
     * Creates and returns a new [MediationEventListener] configured with this factory's
     * [mediator] and [adRequest] parameters.
     *
     * @return A freshly constructed [MediationEventListener].
     */
    override fun invoke(): MediationEventListener {
        // Each call builds a new listener, so a new ad id with the current time. The two-argument
        // constructor defaults priority to 1 and link to "null_null".
        return MediationEventListener(mediator, adRequest)
    }
}
