/*
 * Adapts the Google Play services advertising ID client to AdvertisingIdInfo.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import javax.inject.Inject
import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

public class GoogleAdvertisingIdInfoProvider @Inject constructor(
    private val context: Context
) : AdvertisingIdInfoProvider {
    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    override fun provide(): AdvertisingIdInfo {
        // Play services forbids this call on the main thread and throws when services are missing
        // or need repair; AdvertisingIdProvider catches those failures.
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        return AdvertisingIdInfo(
            id = info.id.orEmpty(),
            isAdTrackingRestricted = info.isLimitAdTrackingEnabled
        )
    }
}
