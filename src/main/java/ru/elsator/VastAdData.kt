package ru.elsator

class VastAdData(
    var adTagUri: String?,
    var creatives: List<LinearAd>,
    var errors: List<String>,
    var impressions: List<String>,
) : VastAd {
    /**
     * Maps the VastAd names onto VAST lists: impressionUrls are impressions, errorUrls are
     * errors and linearCreatives are creatives. The setters replace those lists.
     */
    override fun getImpressionUrls(): List<String> = impressions

    override fun getErrorUrls(): List<String> = errors

    override fun getLinearCreatives(): List<LinearAd> = creatives

    override fun setImpressionUrls(impressionUrls: List<String>) {
        this.impressions = impressionUrls
    }

    override fun setErrorUrls(errorUrls: List<String>) {
        this.errors = errorUrls
    }
}
