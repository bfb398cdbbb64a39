package ru.elsator

/**
 * impressionUrls maps to impressions, errorUrls to errors and linearCreatives to creatives.
 * Setting impressionUrls or errorUrls replaces those lists.
 */
data class InlineAd(
    var adTitle: String?,
    var description: String?,
    var creatives: List<LinearAd>,
    var errors: List<String>,
    var impressions: List<String>
    ): VastAd {
    override fun getImpressionUrls(): List<String> = impressions

    override fun setImpressionUrls(impressionUrls: List<String>) { impressions = impressionUrls }

    override fun getErrorUrls(): List<String> = errors

    override fun setErrorUrls(errorUrls: List<String>) { errors = errorUrls }

    override fun getLinearCreatives(): List<LinearAd> = creatives
}
