/*
 * Builds a fixed key paired with the checkbox state as text, computed once at construction, so
 * true gives "true".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParamValuePair

internal class PersonalDataCheckboxAppMetricaAnalyticParam(
    isChecked: Boolean,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, String> =
        "checkboxAlternative" to isChecked.toString()
}
