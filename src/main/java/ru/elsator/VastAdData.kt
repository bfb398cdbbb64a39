package ru.elsator

class VastAdData(
    var adId: String?,
    var creatives: List<LinearAd>,
    var errors: List<String>,
    var impressions: List<String>,
) : AdListsStore {
    /**
     * Maps the AdListsStore names onto VAST lists: items are impressions, queue is errors and
     * completed is creatives. The setters replace those lists.
     */
    override fun getItems(): List<String> = impressions

    override fun getQueue(): List<String> = errors

    override fun getCompleted(): List<LinearAd> = creatives

    override fun setItems(items: List<String>) {
        this.impressions = items
    }

    override fun setQueue(queue: List<String>) {
        this.errors = queue
    }
}
