/*
 * Builds a TLS socket factory that trusts the certificates from one asset file, and returns it
 * paired with its trust manager. The asset is read as text and turned back into a stream. X.509
 * certificates are parsed from that stream and stored under index aliases in an empty in-memory
 * key store. A trust manager factory built over that store then yields the one X509 trust manager
 * used to initialise the SSLContext.
 */
package ru.torbetra.etrains.helpers

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okio.Buffer

/**
 * Only the trust manager is supplied, and null key managers and a null SecureRandom leave those to
 * the provider defaults. It throws if the asset cannot be opened or holds no certificates.
 */
fun Context.getSSLSocketFactoryData(certName: String): Pair<SSLSocketFactory, X509TrustManager> {
    val trustManager: X509TrustManager =
        trustManagerForCertificates(trustedCertificatesInputStream(this, certName))
    val sslContext: SSLContext = SSLContext.getInstance("TLS")
    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
    return sslContext.socketFactory to trustManager
}

@Throws(GeneralSecurityException::class)
private fun newEmptyKeyStore(password: CharArray): KeyStore {
    // A KeyStore must be loaded before entries can be set on it, so even an empty store goes
    // through load.
    val keyStoreType = KeyStore.getDefaultType()
    val keyStore = KeyStore.getInstance(keyStoreType)
    val `in`: InputStream? = null // By convention, 'null' creates an empty key store.
    keyStore.load(`in`, password)
    return keyStore
}

/**
 * Throws IllegalArgumentException when the stream holds no certificates, and IllegalStateException
 * unless the factory yields exactly one X509 trust manager.
 */
@Throws(GeneralSecurityException::class)
private fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager {
    val certificateFactory = CertificateFactory.getInstance("X.509")
    // Reads every certificate in the stream, so one asset can hold several certificates or a whole
    // chain.
    val certificates = certificateFactory.generateCertificates(inputStream)
    if (certificates.isEmpty()) {
        throw IllegalArgumentException("expected non-empty set of trusted certificates")
    }

    // Put the certificates a key store.
    val password = "password".toCharArray() // Any password will work.
    val keyStore = newEmptyKeyStore(password)
    for ((index, certificate) in certificates.withIndex()) {
        // Aliases only need to be unique within the store, so three certificates are stored as 0,
        // 1 and 2.
        val certificateAlias = index.toString()
        keyStore.setCertificateEntry(certificateAlias, certificate)
    }

    // Use it to build an X509 trust manager.
    val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
    keyManagerFactory.init(keyStore, password)
    val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // Built from this store, the trust anchors are exactly the stored certificates and not the
    // system ones.
    trustManagerFactory.init(keyStore)
    val trustManagers = trustManagerFactory.trustManagers
    if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
        throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
    }
    return trustManagers[0] as X509TrustManager
}

private fun trustedCertificatesInputStream(context: Context, certName: String): InputStream {
    val inputStream = context.assets.open(certName)
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    // The whole asset is read as text, which closes the reader and the asset stream, so the asset
    // must be a text format such as PEM. It is then re-encoded as UTF-8 into an in-memory okio
    // Buffer.
    val text = bufferedReader.use { it.readText() }
    return Buffer().writeUtf8(text).inputStream()
}
