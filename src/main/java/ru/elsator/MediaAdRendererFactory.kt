package ru.elsator

internal class MediaAdRendererFactory(private val contextRef: MediatorAd, private val config: AdParamsProvider) :
    Function0<ConfigItem> {
    /**
     * Each call builds a new ConfigItem from the same two values.
     */
    override fun invoke() =
        ConfigItem(contextRef, config)
}
