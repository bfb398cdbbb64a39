/*
 * Remote-config settings for local pushes, either a Data value with every field defaulted or the
 * Empty singleton.
 */
package ru.torbetra.etrains.data.remoteconfig.localpush

sealed class CppkLocalPushSettings {
    data class Data(
        val enabled: Boolean = false,
        val startDate: String = "",
        val expireDate: String = "",
        val additionalStationCodes: List<Int> = emptyList(),
    ) : CppkLocalPushSettings()

    object Empty : CppkLocalPushSettings()
}
