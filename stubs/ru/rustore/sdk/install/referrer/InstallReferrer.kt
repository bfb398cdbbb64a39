// Stand-in for the RuStore install-referrer SDK (ru.rustore.sdk:installreferrer is not served).
package ru.rustore.sdk.install.referrer

/** The referrer RuStore recorded for this install; timestamps in milliseconds. */
data class InstallReferrer(
    val packageName: String,
    val referrerId: String,
    val receivedTimestamp: Long,
    val installAppTimestamp: Long,
    val versionCode: Long,
)
