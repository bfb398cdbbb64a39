// Stand-in for the RuStore install-referrer SDK (ru.rustore.sdk:installreferrer is not served).
// This host has no RuStore app, so the referrer task fails, as the real client's does on a device without it.
package ru.rustore.sdk.install.referrer

import android.content.Context
import ru.rustore.sdk.core.tasks.Task

class InstallReferrerClient(private val context: Context) {

    fun getInstallReferrer(): Task<InstallReferrer> =
        Task.failure(IllegalStateException("RuStore is not installed"))
}
