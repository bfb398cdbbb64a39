/*
 * Captures two security details once, at construction: the storage encryption status as a string
 * and the installed security providers. A lookup is skipped, giving null, when its key is in
 * SdkConstants.cpuAndSensorKeys. An exception inside a lookup also gives null. Both properties
 * also carry how long their lookup took.
 */
package ru.telvolin.analytics.sdk2

import android.app.admin.DevicePolicyManager
import android.content.Context
import java.security.Security
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue

internal class SystemInfoSnapshot(systemManagerWrapper: ConnectivityProvider) {
    private fun getEncryptionStatus(systemManagerWrapper: ConnectivityProvider): String? {
        // If "encryption" is an excluded key, this returns null and the lookup is skipped.
        if (SdkConstants.cpuAndSensorKeys.contains("encryption")) {
            return null
        }

        return runCatching {
            val devicePolicyManager = systemManagerWrapper.context
                .getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager

            val encryptionStatus = devicePolicyManager?.storageEncryptionStatus

            when (encryptionStatus) {
                DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> "unsupported"
                DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> "inactive"
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> "activating"
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> "active"
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER -> "active_per_user"
                // Null here means the lookup gave no DevicePolicyManager. That case is kept apart
                // from an unlisted status code, which gives "-1".
                null -> "-2"
                else -> "-1"
            }
        }.getOrNull()
    }

    private fun getSecurityProviders(): List<SecurityProvidersInfo>? {
        // If "securities" is an excluded key, this returns null and the providers are not
        // read.
        if (SdkConstants.cpuAndSensorKeys.contains("securities")) {
            return null
        }

        return runCatching {
            Security.getProviders()?.map {
                // A provider with no info text is recorded with an empty string.
                SecurityProvidersInfo(
                    it.name,
                    it.info.orEmpty()
                )
            }
        }.getOrNull()
    }

    /**
     * Both values are computed eagerly in declaration order, encryption first. An excluded key
     * still yields a timed value that holds null.
     */
    val encryptionStatus = TimeSource.Monotonic.measureTimedValue { getEncryptionStatus(systemManagerWrapper) }
    val securityProviders = TimeSource.Monotonic.measureTimedValue { getSecurityProviders() }
}
