/*
 * Builds the request metadata from the given version strings, the platform build constants and the
 * current locale's language code.
 */
package ru.torbetra.network.legacy

import android.os.Build
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData

object TutuOkHttpClientCreator {

    fun createAdditionalData(appVersion: String, appCode: String, localeProvider: LocaleProvider): AdditionalData {
        // The market field is always the constant "1"; only version and appCode vary with the
        // caller's arguments.
        val applicationData = ApplicationData(
            market = "1",
            version = appVersion,
            appCode = appCode
        )
        // modelName and modelVersion both take Build.MODEL, and timeZoneOffset is not computed
        // here.
        val deviceData = DeviceData(
            vendor = Build.MANUFACTURER,
            modelName = Build.MODEL,
            modelVersion = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            timeZoneOffset = "",
            locale = localeProvider.locale.language,
            platform = "Android"
        )
        return AdditionalData(
            applicationData,
            deviceData
        )
    }

}
