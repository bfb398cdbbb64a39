/*
 * Checks whether the running app is signed by a certificate whose fingerprint, hashed a second
 * time, equals a value kept in string resources. hasCommonAppsSignature reads the package's
 * signatures. getFingerprint turns each signature into the SHA-256 hex of its X.509 certificate.
 * toSha256 hashes that hex text, and the result is compared with the stored string. Any exception
 * along the way makes the check return false.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import ru.torbetra.foundation.utils.isApplicationDebuggable
import ru.torbetra.tutu_id_core.R

internal class AppSignatureVerifier(
    private val context: Context,
) {
    /**
     * Chosen once at construction: the debug resource when the app is debuggable, otherwise the
     * release one.
     */
    private val commonEncryptedFingerprint: String = context.getString(
        if (context.isApplicationDebuggable) {
            R.string.common_fingerpring_debug_encrypted
        } else {
            R.string.common_fingerprint_release_encrypted
        }
    )

    /**
     * Masking with 255 makes the byte unsigned, so -1 gives "ff" and not "ffffffff". Values under
     * 16 give a single digit, which joinToStringOfTwoHexFormat pads.
     */
    private fun firstTwoHexString(byte: Byte): String = Integer.toHexString(byte.toInt() and 255)

    @Suppress("DEPRECATION")
    private fun getApplicationSignatures(packageName: String): Array<Signature>? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )

            val signingInfo = packageInfo.signingInfo

            // With several signers this returns the current APK signers. Otherwise it returns the
            // rotation history, which can include past certificates. It yields null when
            // signingInfo is null.
            return if (signingInfo?.hasMultipleSigners() == true) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo?.signingCertificateHistory
            }
        }

        // Below API 28 the code falls back to the deprecated GET_SIGNATURES flag.
        val packageInfo = context.packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )

        return packageInfo.signatures
    }

    /**
     * Throws if the signature bytes do not parse as an X.509 certificate. The result is always 64
     * lowercase hex characters.
     */
    internal fun getFingerprint(signature: Signature): String {
        val input = ByteArrayInputStream(signature.toByteArray())
        val certificateFactory = CertificateFactory.getInstance(CERTIFICATE)
        val certificate = certificateFactory.generateCertificate(input) as X509Certificate
        val messageDigest = MessageDigest.getInstance(ALGORITHM)
        val hash = messageDigest.digest(certificate.encoded)

        return hash.joinToStringOfTwoHexFormat()
    }

    /**
     * For example, bytes 0x0a and 0xff become "0aff".
     */
    private fun ByteArray.joinToStringOfTwoHexFormat(): String {
        return this.joinToString(separator = "") { byte ->
            firstTwoHexString(byte).let {
                if (it.length == 1) {
                    "0$it"
                } else {
                    it
                }
            }
        }
    }

    /**
     * Hashes the UTF-8 bytes of the text. Given a fingerprint, it hashes the hex characters, not
     * the raw digest bytes.
     */
    internal fun toSha256(base: String): String {
        val data = MessageDigest.getInstance(ALGORITHM).digest(base.toByteArray(Charset.forName(ENCODING_FORMAT)))
        return data.joinToStringOfTwoHexFormat()
    }


    /**
     * requireNotNull turns missing signatures into an exception, and runCatching maps that to
     * false. The sequence stops at the first match.
     */
    fun hasCommonAppsSignature(): Boolean = runCatching {
        val packageName = context.packageName

        val commonAppSignature = requireNotNull(getApplicationSignatures(packageName))

        commonAppSignature
            .asSequence()
            .map(::getFingerprint)
            .map(::toSha256)
            .any { it == commonEncryptedFingerprint }
    }.getOrDefault(false)


    private companion object {
        const val CERTIFICATE = "X509"
        const val ENCODING_FORMAT: String = "UTF-8"
        const val ALGORITHM = "SHA-256"
    }
}
