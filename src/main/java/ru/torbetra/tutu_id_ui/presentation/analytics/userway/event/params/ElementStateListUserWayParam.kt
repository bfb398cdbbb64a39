/*
 * Wraps a list of element states as one analytics parameter named "element_state_list". It offers
 * the value in two forms: the AnalyticsParam pair from the foundation interface, and a
 * plain-string pair that older callers still read.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
internal value class ElementStateListUserWayParam(
    private val stateList: List<String>
) : AnalyticEventParamValuePair {
    /**
     * Builds the value with the foundation `analyticsParam` extension, so the list is not
     * flattened into a string here.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
            PARAM_NAME to stateList.analyticsParam

    /**
     * Gives the same name with the list joined into one string, so listOf("a", "b") becomes "[a,
     * b]" and an empty list becomes "[]".
     */
    @Deprecated("Удалить после перехода на AnalyticsParam")
    val oldParamValuePair: Pair<String, String>
        get() = PARAM_NAME to stateList.mapToString()

    private fun <T> Iterable<T>.mapToString(): String =
        joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]"
        )

    private companion object {
        @Deprecated("Удалить после перехода на AnalyticsParam")
        const val PARAM_NAME: String = "element_state_list"
    }
}
