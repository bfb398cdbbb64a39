/*
 * Checks whether an SslCertificate chains to one CA certificate bundled as a raw resource. The
 * constructor reads that certificate once and places it alone in an in-memory key store. It then
 * builds a trust manager factory from that store. validate pulls the underlying X509 certificate
 * out of the SslCertificate by reflection and asks the X509 trust managers to accept it. Any
 * failure gives false.
 */
package ru.torbetra.foundation.solution.network.security

import android.content.Context
import android.net.http.SslCertificate
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import ru.torbetra.foundation.R
import timber.log.Timber

class RussianSSLCertificateValidator(applicationContext: Context) {

    private val trustManagerFactory: TrustManagerFactory

    init {
        // use closes the stream even if parsing throws, and any such exception leaves the
        // constructor, so no validator is created.
        applicationContext.resources.openRawResource(R.raw.russian_trusted_sub_ca).use { inputStream ->
            val cf = CertificateFactory.getInstance(CERTIFICATE_TYPE)
            val ca: Certificate = cf.generateCertificate(inputStream)

            trustManagerFactory = initTrustManagerFactory(ca)
        }
    }

    private fun initTrustManagerFactory(cert: Certificate): TrustManagerFactory {
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType).apply {
            // Loading with nulls creates an empty key store, and a KeyStore must be loaded before
            // setCertificateEntry will accept an entry.
            load(null, null)
            // This is the only entry, so system roots play no part and only this certificate
            // serves as a trust anchor.
            setCertificateEntry(CERTIFICATE_ALIAS, cert)
        }

        return TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply {
                init(keyStore)
            }
    }

    fun validate(cert: SslCertificate): Boolean {

        var isValid = false

        // Reflection errors, such as a missing field or a different type, are logged here and the
        // result stays false.
        runCatching {
            // SslCertificate keeps the X509 certificate in a private field
            val x509Certificate = cert::class.java
                .getDeclaredField("mX509Certificate")
                .apply {
                    isAccessible = true
                }[cert] as X509Certificate

            // Only the leaf is passed, with no intermediates, so acceptance depends on the trust
            // manager linking it directly to the stored certificate.
            val certificates = arrayOf(x509Certificate)

            val original = trustManagerFactory.trustManagers

            for (trustManager in original) {
                if (trustManager is X509TrustManager) {
                    try {
                        // Rejection throws, which the catch below swallows, and the loop moves on
                        // to the next trust manager. The first acceptance sets true and stops the
                        // loop.
                        trustManager.checkServerTrusted(certificates, AUTH_TYPE)
                        isValid = true
                        break
                    } catch (_: Exception) {
                        // skipped
                    }
                }
            }

        }.onFailure {
            Timber.w(it)
        }

        return isValid
    }

    companion object {
        private const val CERTIFICATE_TYPE = "X.509"
        private const val CERTIFICATE_ALIAS = "ca"
        private const val AUTH_TYPE = "generic"
    }
}
