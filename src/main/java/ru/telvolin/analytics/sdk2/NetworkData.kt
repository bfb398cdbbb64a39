/*
 * Pairs a network type string with a VPN flag that defaults to null.
 */
package ru.telvolin.analytics.sdk2

internal data class NetworkData(
    val networkType: String = "",
    val isVpnEnabled: Boolean? = null
)
