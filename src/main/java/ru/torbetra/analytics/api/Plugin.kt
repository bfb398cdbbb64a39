/*
 * Plugin contract: encode converts the parameter map into a payload that send then delivers.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.param.AnalyticProduct

interface Plugin<T> {

    fun encode(params: Map<String, Any?>): T

    fun send(
        event: String,
        product: AnalyticProduct?,
        params: T,
    )
}
