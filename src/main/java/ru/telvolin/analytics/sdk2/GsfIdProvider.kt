/*
 * Reads the android_id from the Google Services Framework content provider and exposes it as a hex
 * string, timed once when the provider is built. gsfIdValue is computed at construction, so
 * readGsfId runs then, unless gsfId is listed in SdkConstants.cpuAndSensorKeys, which yields null.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.net.Uri
import kotlin.time.ExperimentalTime
import kotlin.time.measureTimedValue
import ru.telvolin.analytics.sdk2.logger.Logger

class GsfIdProvider(appContext: Context) {

    /**
     * Must stay declared above gsfIdValue, since properties initialize in order and readGsfId
     * reads it.
     */
    val context: Context = appContext

    /**
     * GSF ID in hex, together with the time it took to read it.
     */
    @OptIn(ExperimentalTime::class)
    val gsfIdValue = measureTimedValue {
        if (SdkConstants.cpuAndSensorKeys.contains("gsfId")) {
            null
        } else {
            readGsfId()
        }
    }

    /**
     * Reads the GSF android_id from Google Services and returns it in hex.
     */
    fun readGsfId(): String? = try {
        var gsfId: String? = null
        val contentResolver = context.contentResolver
        if (contentResolver != null) {
            val uri = Uri.parse("content://com.google.android.gsf.gservices")
            val idKey = "android_id"
            val params = arrayOf(idKey)
            try {
                val c = contentResolver.query(uri, null, null, params, null)

                if (c != null) {
                    if (c.moveToFirst() && c.columnCount >= 2) {
                        try {
                            // The value in column 1 is parsed as a decimal Long and rewritten in
                            // hex, for example 255 becomes ff; a non-numeric value leaves null.
                            gsfId = java.lang.Long.toHexString(c.getString(1).toLong())
                        } catch (nfe: NumberFormatException) {
                            gsfId = null
                        } finally {
                            c.close()
                        }
                    } else {
                        c.close()
                        return null
                    }
                }
            } catch (e: Exception) {
                Logger.v("MA_AUTO_DATA", "Failed to parse GSF ID:$e")
                gsfId = null
            }
        }

        gsfId
    } catch (e: Throwable) {
        // Any failure means no GSF ID
        null
    }
}
