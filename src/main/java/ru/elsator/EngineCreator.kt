package ru.elsator

internal class EngineCreator(private val owner: MediatorAd, private val config: AdParamsProvider) :
        () -> Any {

    override fun invoke(): Any {
        // Builds a new MediatorEngine on every call, with the same owner and config.
        return MediatorEngine(owner, config)
    }
}
