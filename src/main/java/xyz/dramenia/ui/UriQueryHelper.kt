package xyz.dramenia.ui

import android.net.Uri
import android.os.Build
import java.util.Locale

/**
 * Adds the system parameters a URL transform asks for: uid, platform, os, device and language;
 * unknown names are sent as "nodata".
 */
internal object UriQueryHelper {
    fun appendSystemParams(builder: Uri.Builder, system: List<String>) {
        val context = SdkComponent.SdkComponentHolder.sdkComponent.context()
        system.forEach { name ->
            val value = when (name) {
                "uid" -> DeviceUidProvider.getUid(context)
                "platform" -> PlatformName.platformName(1)
                "os" -> "Android ${Build.VERSION.RELEASE}"
                "device" -> "${Build.MANUFACTURER} ${Build.MODEL}"
                "language" -> Locale.getDefault().toLanguageTag()
                else -> "nodata"
            }
            builder.appendQueryParameter(name, value)
        }
    }
}
