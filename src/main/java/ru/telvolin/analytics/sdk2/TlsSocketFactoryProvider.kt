/*
 * Creates a fresh TLS SSLSocketFactory on each call, using the container's trust manager as its
 * only trust manager.
 */
package ru.telvolin.analytics.sdk2

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

internal class TlsSocketFactoryProvider(private val container: ServiceContainer) : () -> SSLSocketFactory {
    override fun invoke(): SSLSocketFactory {
        val trustManager = container.trustManager.value
        val sslContext = SSLContext.getInstance("TLS")

        // With null key managers no client certificate is offered, and a null SecureRandom means
        // the default source is used.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

        return sslContext.socketFactory
    }
}
