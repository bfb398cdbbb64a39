/*
 * Reads once, at construction, whether the device keyguard is secure, keeping the answer as
 * "true", "false" or null together with how long the check took.
 */
package ru.telvolin.analytics.sdk2

import android.app.KeyguardManager
import android.content.Context
import kotlin.time.ExperimentalTime
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

@OptIn(ExperimentalTime::class)
internal class KeyguardSecureCheck(systemManagerWrapper: ConnectivityProvider) {
    val keyguardSecureCheck: TimedValue<String?>

    init {
        keyguardSecureCheck = measureTimedValue {
            // If the key list holds "is_pin", the check is skipped and yields null; any exception
            // from the service lookup also yields null.
            if (SdkConstants.cpuAndSensorKeys.contains("is_pin")) return@measureTimedValue null
            runCatching {
                (systemManagerWrapper.context
                    .getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardSecure?.toString()
            }.getOrNull()
        }
    }
}
