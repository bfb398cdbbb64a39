/*
 * Builds TLS data that checks server certificates against the platform's default trust store,
 * once, when this top-level property is initialized.
 */
package ru.torbetra.foundation.solution.network

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * SSL-данные, проверяющие сертификаты системным хранилищем доверенных сертификатов
 */
val sslSystemTrustData: SslTrustData = run {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the system default trust store.
    trustManagerFactory.init(null as KeyStore?)
    val defaultTrustManager = trustManagerFactory.trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()
    val trustManagers = arrayOf<TrustManager>(defaultTrustManager)
    val context = SSLContext.getInstance("TLS")
    // Null key managers send no client certificate; null SecureRandom uses the default source.
    context.init(null, trustManagers, null)

    SslTrustData(context.socketFactory, defaultTrustManager)
}
