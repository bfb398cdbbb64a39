package ru.elsator

/**
 * items maps to impressions, queue to errors and completed to creatives. Setting items or queue
 * replaces those lists.
 */
data class InlineAd(
    var adTitle: String?,
    var description: String?,
    var creatives: List<LinearAd>,
    var errors: List<String>,
    var impressions: List<String>
    ): AdListsStore {
    override fun getItems(): List<String> = impressions

    override fun setItems(items: List<String>) { impressions = items }

    override fun getQueue(): List<String> = errors

    override fun setQueue(queue: List<String>) { errors = queue }

    override fun getCompleted(): List<LinearAd> = creatives
}
