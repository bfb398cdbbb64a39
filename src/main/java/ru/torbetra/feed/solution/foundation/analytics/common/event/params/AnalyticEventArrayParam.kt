/*
 * Renders a collection as one analytics string: elements are mapped, joined with commas and
 * wrapped in brackets, so ["a","b"] gives "[a,b]" and an empty collection gives "[]".
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

@JvmInline
value class AnalyticEventArrayParam private constructor(
    val paramValue: String,
) {
    companion object {
        fun <T> from(values: Iterable<T>, valueMapper: (T) -> String): AnalyticEventArrayParam {
            return AnalyticEventArrayParam(values.joinToString(prefix = "[", postfix = "]", separator = ",", transform = valueMapper))
        }

        fun from(values: Iterable<String>): AnalyticEventArrayParam {
            return from(values) { it }
        }
    }
}
