/*
 * Reports whether the personal-data checkbox was ticked, under the name "checkbox_alternative". It
 * uses the string-pair interface from the common package, not the foundation one.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParamValuePair

internal class PersonalDataCheckboxUserWayAnalyticParam(
    isChecked: Boolean
) : AnalyticEventParamValuePair {
    /**
     * The pair is built once at construction, and the value is "true" or "false".
     */
    override val paramValuePair: Pair<String, String> =
        "checkbox_alternative" to isChecked.toString()
}
