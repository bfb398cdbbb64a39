/*
 * Holds a 1-based UI element position for analytics, found by type and predicate in a list or
 * sequence, or shifted up from a 0-based index.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

@JvmInline
value class UiElementPositionAnalyticParam(val valueForAnalytics: Int) {

    override fun toString(): String = valueForAnalytics.toString()

    companion object {
        // Positions are 1-based; 0 means no matching element was found
        inline fun <reified R> find(collection: List<Any>, noinline selector: (R) -> Boolean): UiElementPositionAnalyticParam {
            // indexOfFirst returns -1 for an empty list or no match, and the +1 turns that into 0;
            // the type check makes the smart cast for selector work.
            val positionForAnalytics = collection.indexOfFirst { it is R && selector(it) } + 1
            return UiElementPositionAnalyticParam(positionForAnalytics)
        }

        inline fun <reified R> find(sequence: Sequence<Any>, noinline selector: (R) -> Boolean): UiElementPositionAnalyticParam {
            val positionForAnalytics = sequence.indexOfFirst { it is R && selector(it) } + 1
            return UiElementPositionAnalyticParam(positionForAnalytics)
        }

        fun fromRawPosition(position: Int): UiElementPositionAnalyticParam {
            return UiElementPositionAnalyticParam(position + 1)
        }
    }
}
