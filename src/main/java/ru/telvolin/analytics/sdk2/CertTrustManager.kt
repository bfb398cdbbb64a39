/*
 * Combines a trust manager built from certificates bundled as raw resources with the platform's
 * default trust manager, trying the bundled one first and falling back to the platform one. The
 * constructor loads each resource named in certManager.aliasToResId into an in-memory KeyStore and
 * builds both managers plus their X509TrustManagerExtensions. Callers set the expected host with
 * verifyHost on the same thread before checkServerTrusted, which reads it from a ThreadLocal for
 * hostname-aware checks.
 */
package ru.telvolin.analytics.sdk2

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.X509TrustManagerExtensions
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * KeyStore for in app certs and system TrustManager
 *
 * @sideEffect add hostName to [ThreadLocal] in bind
 */
class CertTrustManager(
	context: Context,
	certManager: CertificateMap,
) : HostTrustManager {

	private val systemTrustManager: X509TrustManager
	private val systemExtensions: X509TrustManagerExtensions

	/**
	 * Per-thread so concurrent handshakes do not see each other's host; a thread that never called
	 * verifyHost passes null as the host.
	 */
	private val hostName = ThreadLocal<String>()

	private val pinnedTrustManager: X509TrustManager
	private val pinnedExtensions: X509TrustManagerExtensions

	init {
		// use the default TrustManager to determine trust in normal CAs
		val defaultTrustManagerFactory =
			TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
		// A null KeyStore makes the factory use the platform's default trust store.
		defaultTrustManagerFactory.init(null as KeyStore?)
		systemTrustManager = defaultTrustManagerFactory.trustManagers
			.filterIsInstance<X509TrustManager>()
			.first()
		systemExtensions = X509TrustManagerExtensions(systemTrustManager)

		// create a local keystore from in app certs
		val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
		// Loading with null creates an empty store; setCertificateEntry needs the store loaded
		// first.
		keyStore.load(null, null)

		val map = certManager.aliasToResId
		val factory: CertificateFactory = CertificateFactory.getInstance("X.509")
		val certs: MutableMap<String, Certificate> = LinkedHashMap()

		for ((alias, resId) in map) {
			// A missing resource or unparseable certificate throws out of the constructor.
			val se: Certificate = context.resources.openRawResource(resId).use { factory.generateCertificate(it) }
			certs[alias] = se
		}
		for ((alias, cert) in certs) {
			keyStore.setCertificateEntry(alias, cert)
		}

		// Create a TrustManager that trusts the CAs in our KeyStore
		val tmfPinned = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
		tmfPinned.init(keyStore)
		pinnedTrustManager = tmfPinned.trustManagers
			.filterIsInstance<X509TrustManager>()
			.first()
		pinnedExtensions = X509TrustManagerExtensions(pinnedTrustManager)
	}

	/** setting domain for checkServerTrusted */
	override fun verifyHost(serverHostname: String) {
		this.hostName.set(serverHostname)
	}

	@SuppressLint("CustomX509TrustManager")
	@Throws(CertificateException::class)
	override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
		// A failure from the bundled certificates is swallowed; only when the platform manager
		// also fails is the error logged and rethrown.
		val originResult = runCatching { pinnedTrustManager.checkClientTrusted(chain, authType) }
		if (originResult.isFailure) {
			try {
				systemTrustManager.checkClientTrusted(chain, authType)
			} catch (e: Exception) {
				Logger.v("MA_NETWORK", "Check client trusted cert error:$e")
				throw e
			}
		}
	}

	@SuppressLint("CustomX509TrustManager")
	@Throws(CertificateException::class)
	override fun checkServerTrusted(
		chain: Array<X509Certificate>,
		authType: String,
	) {
		val domain = hostName.get()
		val originResult =
			runCatching { pinnedExtensions.checkServerTrusted(chain, authType, domain) }
		if (originResult.isFailure) {
			try {
				systemExtensions.checkServerTrusted(chain, authType, domain)
			} catch (e: Exception) {
				Logger.v("MA_NETWORK", "Check server trusted cert error host:$domain, err:$e")
				throw e
			}
		}
	}

	override fun getAcceptedIssuers(): Array<X509Certificate> {
		val originIssuers = pinnedTrustManager.acceptedIssuers
		val systemIssuers = systemTrustManager.acceptedIssuers
		// Bundled issuers come first, then platform issuers, and duplicates are kept.
		return originIssuers + systemIssuers
	}
}
