/*
 * Translates an ad type string into its native label, falling back to "unknown_type" for anything
 * unrecognised.
 */
package ru.elsator

internal object AdTypeMapper {

    fun toNativeType(adType: String): String = when (adType) {
        "interstitial" -> "native-interstitial"
        "rewarded" -> "native-rewarded"
        "native" -> "native"
        "instream" -> "video"
        "banner" -> "display"
        else -> "unknown_type"
    }
}
