package xyz.dramenia.ui

import kotlin.jvm.internal.Intrinsics

/**
 * Checks [value] for null, reporting it as [paramName], and builds a [ColorSpec] from [hexString].
 */
fun colorSpecFromHex(value: String?, paramName: String, hexString: String): ColorSpec {
    // Throws when value is null. Otherwise value has no effect on the result.
    Intrinsics.checkNotNullParameter(value, paramName)
    return ColorSpec(hexString)
}
