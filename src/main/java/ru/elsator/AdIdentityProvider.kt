/*
 * Builds the advertising and client ids and keeps them in private shared preferences, creating
 * both on the first call. When no advertising id is stored, a legacy value is migrated, or the
 * device ad id (or a random UUID) is AES-encrypted and Base64-encoded, then saved with a new
 * client id. Every call reads both back, decrypts the advertising id and returns empty strings
 * where reading or decryption fails.
 */
package ru.elsator

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdIdentityProvider {

    val encryptor = AesEncryptor()

    suspend fun loadIdentity(context: Context): AdvertisingInfo {
        val sharedPreferences = context.getSharedPreferences("buzz_ads_prefs", 0)
        // Only the presence of advertising_id decides setup, so any stored mclient_id is
        // overwritten whenever the id is missing.
        if (sharedPreferences.contains("advertising_id").not()) {
            val legacyPreferences = context.getSharedPreferences("ads_advertising_id", 0)
            var rawId: String? = null

            if (legacyPreferences.contains("ads_advertising_id")) {
                rawId = legacyPreferences.getString("ads_advertising_id", null)
                // The legacy file is deleted once its value is read, so the migration happens on a
                // single call.
                context.deleteSharedPreferences("ads_advertising_id")
            }

            // A legacy id is migrated as stored; otherwise a new one is obtained and encrypted
            val encryptedId = rawId ?: run {
                val deviceAdId = withContext(Dispatchers.IO) {
                    try {
                        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        // The device id is discarded when ad tracking is limited or the id is the
                        // all-zero UUID, which falls back to a random UUID.
                        info.id.takeIf { !info.isLimitAdTrackingEnabled && it != "00000000-0000-0000-0000-000000000000" }
                    } catch (e: Throwable) {
                        AdLogger.log(Log.WARN, null, e)
                        null
                    }
                } ?: UUID.randomUUID().toString()

                try {
                    val keyBytes = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8)
                    val rawBytes = deviceAdId.toByteArray(Charsets.UTF_8)
                    val keySpec = SecretKeySpec(keyBytes, "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(1, keySpec)
                    // Default Base64 output wraps lines, so newlines are stripped before storing,
                    // and a failed encryption stores an empty string.
                    Base64.encodeToString(cipher.doFinal(rawBytes), 0)?.replace("\n", "")
                } catch (ex: java.lang.Exception) {
                    AdLogger.log(Log.DEBUG, "Error when encrypt message with error $ex", null)
                    null
                } ?: ""
            }

            val randomPart = (Math.random() * Math.pow(10.0, 10.0)).toInt()
            val timeBased = System.currentTimeMillis() / 1000L
            // The client id joins the digits of a random number and the current Unix seconds, e.g.
            // 42 and 5000 give "425000".
            val mclientId = "$randomPart$timeBased"

            with(sharedPreferences.edit()) {
                putString("advertising_id", encryptedId)
                putString("mclient_id", mclientId)
                apply()
            }
        }

        val storedAdvertisingId = sharedPreferences.getString("advertising_id", null)

        val mobileAdvertisingId = storedAdvertisingId?.let { encrypted ->
            try {
                val keyBytes = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8)
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(2, keySpec)
                // Decryption mirrors the write path: Base64-decode, then AES/ECB with the same
                // key, and any failure yields an empty id.
                val decrypted = String(cipher.doFinal(Base64.decode(encrypted, 0)), Charsets.UTF_8)
                decrypted
            } catch (ex: Exception) {
                AdLogger.log(Log.DEBUG, "Error when encrypt message with error $ex", null)
                null
            }
        } ?: ""

        val storedMClientId = sharedPreferences.getString("mclient_id", null) ?: ""

        return AdvertisingInfo(mobileAdvertisingId, storedMClientId)
    }
}
