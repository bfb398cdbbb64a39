package ru.torbetra.etrain_wizard_core.helper

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Данные, нужные для работы с SSL.
 *
 * @param first SSLSocketFactory, который позволяет установить соединение
 * @param second X509TrustManager, который определяет, каким сертификатам доверять
 */
data class SslTrustData(
    val first: SSLSocketFactory,
    val second: X509TrustManager
)
