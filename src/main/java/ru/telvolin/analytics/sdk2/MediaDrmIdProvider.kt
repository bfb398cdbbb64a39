/*
 * Computes one timed value at construction. The value is the SHA-256 hex digest of the DRM
 * device-unique property, along with the time the lookup took.
 */
package ru.telvolin.analytics.sdk2

import android.media.MediaDrm
import android.os.Build
import java.security.MessageDigest
import java.util.UUID
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

// Reads the hardware-bound Widevine device-unique ID and hashes it to a stable device identifier,
// using null when DRM is unavailable or the key is excluded.
public class MediaDrmIdProvider {

    public val mediaDrmId: TimedValue<String?> =
        measureTimedValue {
            // If the excluded-keys set contains this key, the value is null and no DRM session is
            // opened.
            if (SdkConstants.cpuAndSensorKeys.contains("mediaDrmId")) {
                null
            } else {
                runCatching {
                    // The fixed UUID selects which DRM scheme MediaDrm opens. If the scheme is
                    // unsupported, the constructor throws and runCatching turns that into null.
                    val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
                    val mediaDrm = MediaDrm(uuid)
                    // release sits in finally, so the MediaDrm is freed even when reading the
                    // property throws.
                    val mdid = try {
                        mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                    } finally {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            mediaDrm.release()
                        } else {
                            mediaDrm.release()
                        }
                    }
                    // The raw ID is never returned. Only its digest is, with each byte formatted
                    // by HexByteFormatter and joined without separators.
                    val digest = MessageDigest.getInstance("SHA-256")
                    digest.update(mdid)
                    digest
                        .digest()
                        .joinToString(separator = "", transform = HexByteFormatter)
                }.getOrNull()
            }
        }
}
