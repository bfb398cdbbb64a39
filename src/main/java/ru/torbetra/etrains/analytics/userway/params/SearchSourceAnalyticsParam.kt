/*
 * Turns one of three fixed search sources into an analytics pair. The key is "search_source" and
 * the value is the enum's lowercase string, not its constant name.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class SearchSourceAnalyticsParam(private val searchSource: Source) {

    fun getAnalyticsParam(): Pair<String, AnalyticsParam.String> = SEARCH_SOURCE to searchSource.value.getAnalyticsParam()

    enum class Source(val value: String) {
        SEARCH("search"),
        NEARBY("nearby"),
        HISTORY("history"),
    }

    private companion object {
        private const val SEARCH_SOURCE = "search_source"
    }
}
