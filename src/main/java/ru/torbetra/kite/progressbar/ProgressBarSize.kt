package ru.torbetra.kite.progressbar

import kotlin.jvm.JvmInline

/**
 * Any Int fits; only 100 and 200 are named, others print INVALID.
 */
@JvmInline
value class ProgressBarSize(private val bits: Int) {
    override fun toString(): String = when (bits) {
        _100.bits -> "100"
        _200.bits -> "200"
        else -> "INVALID"
    }

    companion object {
        inline val _100: ProgressBarSize
            get() = ProgressBarSize(100)

        inline val _200: ProgressBarSize
            get() = ProgressBarSize(200)

        internal val entries: List<ProgressBarSize>
            get() = listOf(_100, _200)
    }
}
