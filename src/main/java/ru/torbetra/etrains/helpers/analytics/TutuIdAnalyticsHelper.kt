/*
 * Adapts the foundation Analytics interface to two sinks. Each event's parameters are flattened to
 * a String map, reported through YandexMetrica, then copied into a Bundle for the injected
 * IAnalyticsHelper. Only EventType.Standard is handled, since the when has no other branch.
 */
package ru.torbetra.etrains.helpers.analytics

import android.os.Bundle
import com.yandex.metrica.YandexMetrica
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class TutuIdAnalyticsHelper(private val analyticsHelper: IAnalyticsHelper) : Analytics {

    override fun send(event: String, type: EventType, params: Map<String, Any?>) {
        when (type) {
            EventType.Standard -> {
                val values = mutableMapOf<String, String>().apply {
                    // toString on a null value stores the text "null" rather than dropping the
                    // key.
                    params.forEach { (key, value) -> put(key, value.toString()) }
                }
                YandexMetrica.reportEvent(event, values)
                analyticsHelper.sendEvent(event, createBundle(values))
            }
        }
    }

    override fun sendEvent(event: String, type: EventType, params: Map<String, AnalyticsParam>) {
        when (type) {
            EventType.Standard -> {
                val values = mutableMapOf<String, String>().apply {
                    // Each AnalyticsParam contributes the string form of its value field.
                    params.forEach { (key, value) -> put(key, value.value.toString()) }
                }
                YandexMetrica.reportEvent(event, values)
                analyticsHelper.sendEvent(event, createBundle(values))
            }
        }
    }

    /**
     * Copies every entry as a String extra; an empty map yields an empty Bundle.
     */
    private fun createBundle(params: Map<String, String>): Bundle {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        return bundle
    }

}
