package ru.elsator

/**
 * items maps to impressions, queue to errors and completed to creatives. Setting items or queue
 * replaces those lists.
 */
data class InlineAd(
    var adTitle: String?,
    var description: String?,
    val creatives: List<AdListsStore>,
    var errors: List<AdListsStore>,
    var impressions: List<AdListsStore>
    ): AdListsStore {
    override var items: List<AdListsStore>
        get() = impressions
        set(value) { impressions = value }

    override var queue: List<AdListsStore>
        get() = errors
        set(value) { errors = value }

    override val completed: List<AdListsStore>
        get() = creatives
}
