/*
 * Builds the app and device description that goes into request headers. It reads the build info,
 * the providers and the clock again on every provide call. market and platform are fixed strings,
 * and Build.MODEL fills both modelName and modelVersion.
 */
package ru.torbetra.network.impl.provider

import android.annotation.SuppressLint
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider

class AdditionalDataForHeadersProviderImpl @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider,
    private val localeProvider: LocaleProvider
) : AdditionalDataForHeadersProvider {

    /**
     * Pattern Z prints the current offset of the default time zone, so Moscow time gives +0300.
     * The suppression silences the lint warning about a date format created without an explicit
     * locale.
     */
    @SuppressLint("SimpleDateFormat")
    override fun provide(): AdditionalData = AdditionalData(
        applicationData = ApplicationData(
            market = "1",
            version = applicationInfoProvider.applicationVersion,
            appCode = applicationInfoProvider.applicationCode
        ),
        deviceData = DeviceData(
            vendor = Build.MANUFACTURER,
            modelName = Build.MODEL,
            modelVersion = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
                    timeZoneOffset = SimpleDateFormat("Z").format(Date(System.currentTimeMillis())),
            locale = localeProvider.locale.language,
            platform = "android"
        )
    )
}
