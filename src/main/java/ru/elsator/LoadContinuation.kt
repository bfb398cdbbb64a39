package ru.elsator

import ru.elsator.ads.common.BaseAd

internal class LoadContinuation(private val owner: MediatedAdsLoader) {
    var flags: Int = 0
    var items: List<Any>? = null
    var key: String? = null
    var tag: String? = null
    var index: Int = 0
    var count: Int = 0
    var timeoutMillis: Long = 0
    var result: Any? = null

    /**
     * Stores the resumed value and sets the top bit of flags, then re-enters loadAds with the
     * saved slot, placement, mediator, count and start time; the saved items are the page.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.flags = this.flags or Int.MIN_VALUE
        return owner.loadAds(
            { Result.success(items.orEmpty().filterIsInstance<BaseAd>()) },
            index, key.orEmpty(), tag.orEmpty(), count, timeoutMillis
        )
    }
}
