/*
 * Adapts the Huawei ads identifier client to AdvertisingIdInfo.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import android.content.Context
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import java.io.IOException
import javax.inject.Inject
import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

public class HuaweiAdvertisingIdInfoProvider @Inject constructor(
    private val context: Context
) : AdvertisingIdInfoProvider {
    @Throws(IOException::class)
    override fun provide(): AdvertisingIdInfo = with(AdvertisingIdClient.getAdvertisingIdInfo(context)) {
        AdvertisingIdInfo(
            id = id,
            isAdTrackingRestricted = isLimitAdTrackingEnabled
        )
    }
}
