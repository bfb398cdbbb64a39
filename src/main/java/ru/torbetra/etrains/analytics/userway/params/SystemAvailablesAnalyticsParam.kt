/*
 * Turns a list of permissions into the "system_availables" analytics pair with a string array of
 * their values. The array keeps list order and duplicates, and an empty list maps to an empty
 * array.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class SystemAvailablesAnalyticsParam(private val availablePermissions: List<Permission>) {

    fun getAnalyticsParam(): Pair<String, AnalyticsParam.StringArray> = SYSTEM_AVAILABLES to availablePermissions.map {
        it.value
    }.getAnalyticsParam()

    enum class Permission(val value: String) {
        NFC("nfc"),
        CAMERA("camera"),
        GEO("geo"),
        PUSH("push"),
    }

    private companion object {
        private const val SYSTEM_AVAILABLES = "system_availables"
    }
}
