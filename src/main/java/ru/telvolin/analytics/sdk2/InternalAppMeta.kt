/*
 * Holds fifteen metadata fields in one data class, each defaulting to an empty string or zero, so
 * a caller can set only the fields it has.
 */
package ru.telvolin.analytics.sdk2

data class InternalAppMeta(
    val fingerprintApp: String = "",
    val attempt: Int = 0,
    val interactionType: String = "",
    val connectionType: String = "",
    val appCity: String = "",
    val countryIso: String = "",
    val operatorName: String = "",
    val deviceIpv6: String = "",
    val mcc: Int = 0,
    val mnc: Int = 0,
    val mcCacheLimit: Int = 0,
    val maxMc: Int = 0,
    val authState: String = "",
    val deviceIpv4: String = "",
    val launchId: Long = 0
)
