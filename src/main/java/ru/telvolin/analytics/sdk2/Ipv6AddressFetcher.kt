/*
 * Finds the first non-loopback IPv6 address across the device's network interfaces and returns it
 * as text, or null when none is found or enumeration fails.
 */
package ru.telvolin.analytics.sdk2

import java.net.Inet6Address
import java.net.NetworkInterface
import ru.telvolin.analytics.sdk2.logger.Logger

internal class Ipv6AddressFetcher {
    suspend fun fetch(): String? {
        try {
            NetworkInterface.getNetworkInterfaces().asSequence().forEach { networkInterface ->
                networkInterface.inetAddresses.asSequence().forEach { inetAddress ->
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet6Address) {
                        return runCatching {
                            // The first match ends the whole search; the '%' zone suffix is cut
                            // off, and a failure here yields null.
                            inetAddress.hostAddress!!.split('%')[0]
                        }.getOrNull()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.v("MA_AUTO_DATA", "Get IpV6 error:$e")
        }
        return null
    }
}
