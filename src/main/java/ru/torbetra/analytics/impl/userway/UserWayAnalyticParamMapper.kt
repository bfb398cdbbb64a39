/*
 * Converts each AnalyticsParam variant into the TutuMetricaParam variant of the same kind, so
 * analytics values can be sent and logged in that form. Each scalar value is passed straight to
 * the matching constructor.
 */
package ru.torbetra.analytics.impl.userway

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class UserWayAnalyticParamMapper {

    /**
     * Every array variant except StringArray goes through toTypedArray first, because the
     * TutuMetricaParam constructors take typed arrays. StringArray's value is handed over without
     * conversion.
     */
    fun map(param: AnalyticsParam): TutuMetricaParam {
        return when (param) {
            is AnalyticsParam.Boolean -> TutuMetricaParam.Boolean(param.value)
            is AnalyticsParam.BooleanArray -> TutuMetricaParam.BooleanArray(param.value.toTypedArray())
            is AnalyticsParam.DoubleArray -> TutuMetricaParam.DoubleArray(param.value.toTypedArray())
            is AnalyticsParam.FloatArray -> TutuMetricaParam.FloatArray(param.value.toTypedArray())
            is AnalyticsParam.IntArray -> TutuMetricaParam.IntArray(param.value.toTypedArray())
            is AnalyticsParam.LongArray -> TutuMetricaParam.LongArray(param.value.toTypedArray())
            is AnalyticsParam.Double -> TutuMetricaParam.Double(param.value)
            is AnalyticsParam.Float -> TutuMetricaParam.Float(param.value)
            is AnalyticsParam.Int -> TutuMetricaParam.Int(param.value)
            is AnalyticsParam.Long -> TutuMetricaParam.Long(param.value)
            is AnalyticsParam.String -> TutuMetricaParam.String(param.value)
            is AnalyticsParam.StringArray -> TutuMetricaParam.StringArray(param.value)
        }
    }
}
