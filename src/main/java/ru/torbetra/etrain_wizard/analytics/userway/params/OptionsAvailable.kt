/*
 * Wraps a list of option type Strings and sends it as one options_available value.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OptionsAvailable(
    private val types: List<String>,
) {

    fun getAnalyticsParam() = "options_available" to types.getAnalyticsParam()
}
