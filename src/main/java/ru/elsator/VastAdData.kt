package ru.elsator

class VastAdData(
    var adId: String?,
    var creatives: List<Node>,
    var errors: List<String>,
    var impressions: List<String>,
) : AdListsStore {
    /**
     * Maps the AdListsStore names onto VAST lists: items are impressions, queue is errors and
     * completed is creatives. The setters replace those lists.
     */
    override val items: List<String>
        get() = impressions

    override val queue: List<String>
        get() = errors

    override val completed: List<Node>
        get() = creatives

    override fun setItems(items: List<String>) {
        this.impressions = items
    }

    override fun setQueue(queue: List<String>) {
        this.errors = queue
    }
}
