package ru.torbetra.performance.impl.metrics.size.model

/**
 * Installed size of the app: its code (apk) and everything together with its data.
 */
internal class AppSize(
    val codeBytes: Long,
    val totalBytes: Long,
) {
    val codeMegabytes: Double
        get() = codeBytes.toMegabytes()

    val totalMegabytes: Double
        get() = totalBytes.toMegabytes()

    private fun Long.toMegabytes(): Double = this / BYTES_IN_MEGABYTE

    private companion object {
        const val BYTES_IN_MEGABYTE = 1024.0 * 1024.0
    }
}
