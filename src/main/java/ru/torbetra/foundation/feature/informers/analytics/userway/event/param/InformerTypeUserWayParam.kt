package ru.torbetra.foundation.feature.informers.analytics.userway.event.param

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * UserWay class incapsulates "banner_name" parameter for informer analytics events.
 * Used in [CommonInformerUserWayParams] as shared state between informer analytics events.
 *
 * @property type [Informer.Type] mapped to "banner_name" parameter value
 */
@JvmInline
internal value class InformerTypeUserWayParam(
    private val type: Informer.Type,
) : AnalyticEventParamValuePair {
    /**
     * The when has no else branch, so a new Informer.Type entry fails to compile until it gets a
     * value here. Sent strings differ from enum names, e.g. ALARM is reported as "blocking".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "banner_name" to AnalyticsParam.String(
            when (type) {
                Informer.Type.ALARM -> "blocking"
                Informer.Type.WARNING -> "warning"
                Informer.Type.INFO -> "unrestricted"
                Informer.Type.DEFAULT -> "default"
            }
        )
}
