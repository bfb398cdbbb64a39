package ru.elsator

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
     * Stores the resumed value and sets the top bit of flags, then re-enters loadAds with null and
     * zero arguments.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.flags = this.flags or Int.MIN_VALUE
        return owner.loadAds(null, 0, null, null, 0, 0)
    }
}
