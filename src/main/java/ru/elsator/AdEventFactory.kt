package ru.elsator

/**
 * Binds session and config so callers pass only the two values for each item.
 */
class AdEventFactory(
    private val session: MediatorAd,
    private val config: AdParamsProvider
) : Function2<Int, String, ConfigItem> {
    override fun invoke(init: Int, extra: String) = ConfigItem(session, config, init, extra)
}
