/*
 * Builds one SSL socket factory backed by the platform's default trust store, and pairs it with
 * the trust manager it came from in SslTrustData.
 */
package ru.torbetra.etrain_tickets_solution_core.helper

import java.security.KeyStore

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

val sslSystemTrust: SslTrustData = run {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        // A null KeyStore makes the factory load the system's default trusted certificates.
        init(null as KeyStore?)
    }
    // first throws NoSuchElementException if the factory offers no X509TrustManager.
    val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager

    val sslContext = SSLContext.getInstance("TLS").apply {
        // Null key managers send no client certificate, and a null SecureRandom uses the default
        // source.
        init(null, arrayOf<TrustManager>(trustManager), null)
    }
    SslTrustData(sslContext.socketFactory, trustManager)
}
