package ru.torbetra.network.legacy

import android.os.Build
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData

object TutuOkHttpClientCreator {

    /**
     * Builds the app and device description attached to requests. The locale contributes only its
     * language code, so region variants of one language are sent identically.
     */
    fun createAdditionalData(appVersion: String, appCode: String, localeProvider: LocaleProvider): AdditionalData {
        val applicationData = ApplicationData(
            appId = "1",
            appVersion = appVersion,
            appCode = appCode
        )
        val deviceData = DeviceData(
            deviceManufacture = Build.MANUFACTURER,
            deviceBrand = Build.MODEL,
            deviceModel = Build.MODEL,
            deviceOSVersion = Build.VERSION.RELEASE,
            appVersion = "",
            deviceLocale = localeProvider.getLocale().language,
            os = "Android"
        )
        return AdditionalData(
            applicationData,
            deviceData
        )
    }

}
