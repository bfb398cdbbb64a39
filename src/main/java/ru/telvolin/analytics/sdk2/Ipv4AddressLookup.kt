/*
 * Finds a local IPv4 address by scanning every network interface's addresses lazily. Any exception
 * is logged and turns into a null result.
 */
package ru.telvolin.analytics.sdk2

import java.net.Inet4Address
import java.net.NetworkInterface

import ru.telvolin.analytics.sdk2.logger.Logger

class Ipv4AddressLookup {
    // Host address of the first non-loopback IPv4 address found on any interface.
    suspend operator fun invoke(): String? = try {
        NetworkInterface.getNetworkInterfaces().asSequence()
            .flatMap { it.getInetAddresses().asSequence() }
            .filter {
                // Loopback and IPv6 addresses are skipped.
                !it.isLoopbackAddress && it is Inet4Address
            }
            .firstOrNull()
            ?.hostAddress
            ?.toString()
    } catch (ex: Exception) {
        Logger.v("MA_AUTO_DATA", "Get IpV4 error:${ex}")
        null
    }
}
