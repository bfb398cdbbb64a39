/*
 * Pairs a socket factory with the trust manager that backs it.
 */
package ru.torbetra.foundation.solution.network

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class SslTrustData(
    val first: SSLSocketFactory,
    val second: X509TrustManager,
)
