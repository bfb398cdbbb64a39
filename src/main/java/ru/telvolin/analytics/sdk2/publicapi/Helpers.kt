/*
 * Stateless helpers that build identifiers: a random number followed by the current Unix second,
 * the android_id setting read without throwing, and an id joined to a timestamp.
 */
package ru.telvolin.analytics.sdk2.publicapi

import android.content.Context
import android.provider.Settings
import kotlin.math.pow
import kotlin.math.truncate

object Helpers {

    private const val M_CLIENT_NUMBER_POWER = 10
    private const val MILLS_IN_SECOND = 1000

    @JvmStatic
    fun createMClientId(): String {
        // Math.random() lies in [0, 1), so this gives 0 to 9999999999 with no zero padding; 0.25
        // gives 2500000000, and the id's length varies.
        val randomNum = truncate(Math.random() * 10.0.pow(M_CLIENT_NUMBER_POWER)).toLong()
        val timestamp = System.currentTimeMillis() / MILLS_IN_SECOND
        return randomNum.toString() + timestamp.toString()
    }

    @JvmStatic
    fun getDeviceId(context: Context) = runCatching {
        Settings.Secure.getString(context.contentResolver, "android_id")
    }.getOrNull()

    @JvmStatic
    fun getIdWithTimestamp(id: String, timeStamp: Long) = "${id}_$timeStamp"
}
