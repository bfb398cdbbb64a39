/*
 * Holds an SSL socket factory together with an X509 trust manager.
 */
package ru.torbetra.etrain_tickets_solution_core.helper

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class SslTrustData(
    val first: SSLSocketFactory,
    val second: X509TrustManager,
)
