package ru.elsator

import ru.elsator.mediation.MediationRewardedAdListener

internal class EngineCreator(private val owner: MediatorAd, private val config: AdParamsProvider) :
        () -> MediationRewardedAdListener {

    override fun invoke(): MediationRewardedAdListener {
        // Builds a new MediationRewardedListener on every call, with the same owner and config.
        return MediationRewardedListener(owner, config)
    }
}
