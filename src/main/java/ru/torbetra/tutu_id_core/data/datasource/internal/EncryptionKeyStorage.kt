/*
 * Creates, reads and wraps an RSA signing key pair held in the Android Keystore under one alias.
 * create picks an implementation by SDK level, and the helpers below supply the pieces those
 * implementations combine: loadKeyStore opens the keystore, getKeyPairApi28 or getKeyPairPreApi28
 * reads the pair, and getKeyGenerator with getSpec makes a new one. Each helper catches exceptions
 * and turns them, like missing keys, into EncryptionKeyResult.Error instead of throwing.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult
import ru.torbetra.tutu_id_core.helpers.TutuIdCoreException
import timber.log.Timber

private const val ENCRYPTION_KEY_IS_NULL_MESSAGE = "Encryption key is null"
private const val KEYSTORE_ALGORITHM = "RSA"
private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
private const val KEY_ALIAS = "tutu_id_identity"
private const val KEY_ENTRY_IS_NULL_MESSAGE = "KeyEntry is null"

internal interface EncryptionKeyStorage {

    fun getKeyPair(): EncryptionKeyResult

    fun refreshKeys(): EncryptionKeyResult

    companion object {

        fun create(): EncryptionKeyStorage {
            // Devices at API 28 (VERSION_CODES.P) or newer get Api28EncryptionKeyStorage, older
            // ones PreApi28EncryptionKeyStorage.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Api28EncryptionKeyStorage()
            } else {
                PreApi28EncryptionKeyStorage()
            }
        }
    }
}

/**
 * initialize must precede genKeyPair; any failure, such as an unsupported spec, is logged and
 * returned as an Error holding the exception text.
 */
internal fun KeyPairGenerator.generateKeys(spec: AlgorithmParameterSpec): EncryptionKeyResult =
    try {
        initialize(spec)
        val pair = genKeyPair()
        mapKeysToResult(pair.public, pair.private)
    } catch (e: Exception) {
        Timber.e(e)
        EncryptionKeyResult.Error(e.toString())
    }

internal fun getKeyGenerator(): KeyPairGenerator =
    KeyPairGenerator.getInstance(KEYSTORE_ALGORITHM, KEYSTORE_PROVIDER)

internal fun KeyStore.getKeyPairApi28(): EncryptionKeyResult =
    try {
        // as? turns an absent alias or a non-private key into null, which mapKeysToResult then
        // reports as an Error.
        val privateKey = getKey(KEY_ALIAS, null) as? PrivateKey
        val publicKey = getCertificate(KEY_ALIAS)?.publicKey?.toRsa()
        mapKeysToResult(publicKey, privateKey)
    } catch (e: Exception) {
        Timber.e(e)
        EncryptionKeyResult.Error(e.toString())
    }

internal fun KeyStore.getKeyPairPreApi28(): EncryptionKeyResult =
    try {
        // An absent alias gives the KeyEntry-is-null Error; an entry of another type makes the
        // cast throw, and the catch returns that as an Error.
        getEntry(KEY_ALIAS, null)?.let { entry ->
            val privateKey = (entry as KeyStore.PrivateKeyEntry).privateKey
            val publicKey = entry.certificate?.publicKey?.toRsa()
            mapKeysToResult(publicKey, privateKey)
        } ?: EncryptionKeyResult.Error(KEY_ENTRY_IS_NULL_MESSAGE)
    } catch (e: Exception) {
        Timber.e(e)
        EncryptionKeyResult.Error(e.toString())
    }

/**
 * Asks for a 2048-bit RSA key with exponent F4, usable only for SHA-256 PKCS#1 signing and
 * verifying, stored under KEY_ALIAS so the readers above find it.
 */
internal fun getSpec(): AlgorithmParameterSpec =
    KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
        .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
        .build()

/**
 * load(null) initialises the keystore; KeyStore lookups throw until it has been loaded.
 */
internal fun loadKeyStore(): KeyStore =
    KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }

/**
 * Example: a present private key with a null public key logs the public-key error and returns
 * Error with the generic null-key message; only both keys present give Success.
 */
private fun mapKeysToResult(publicKey: PublicKey?, privateKey: PrivateKey?): EncryptionKeyResult {
    if (publicKey != null && privateKey != null) {
        return EncryptionKeyResult.Success(KeyPair(publicKey, privateKey))
    }
    when {
        publicKey == null && privateKey == null -> Timber.d("both encryption keys are null")
        privateKey == null -> Timber.e(TutuIdCoreException("private encryption key is null"))
        else -> Timber.e(TutuIdCoreException("public encryption key is null"))
    }
    return EncryptionKeyResult.Error(ENCRYPTION_KEY_IS_NULL_MESSAGE)
}

// Re-creates the key from its X.509 encoding as a plain RSA public key
private fun PublicKey.toRsa(): PublicKey =
    KeyFactory.getInstance(KEYSTORE_ALGORITHM).generatePublic(X509EncodedKeySpec(encoded))
