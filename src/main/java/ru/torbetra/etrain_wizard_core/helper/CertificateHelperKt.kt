/*
 * Builds a TLS socket factory and trust manager once, when this top-level property is first
 * initialized, that check server certificates against the platform's default trust store.
 */
package ru.torbetra.etrain_wizard_core.helper

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Готовый [SslTrustData] с проверкой SSL сертификата по системному хранилищу доверенных сертификатов.
 */
val sslSystemTrust: SslTrustData = run {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        // Passing a null KeyStore makes the factory load the system's default trusted
        // certificates.
        init(null as KeyStore?)
    }
    // first() throws NoSuchElementException if the factory yields no X509TrustManager, which makes
    // the initializer fail.
    val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    val trustManagers: Array<TrustManager> = arrayOf(trustManager)
    val sslContext = SSLContext.getInstance("TLS").apply {
        init(null, trustManagers, null)
    }
    SslTrustData(
        first = sslContext.socketFactory,
        second = trustManager,
    )
}
