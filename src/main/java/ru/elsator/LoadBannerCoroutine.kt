package ru.elsator

internal class LoadBannerCoroutine(
    private val loader: InternalAdsRepository,
    private val items: List<Any>,
    private val config: AdParamsProvider,
) {
    /**
     * The config must be a BannerAdRequest; any other request throws ClassCastException.
     */
    suspend operator fun invoke() =
        (config as BannerAdRequest).let { request ->
            loader.loadBanner(items, request.context, request.width, request.height)
        }
}
