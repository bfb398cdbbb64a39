/*
 * Defines progress bar size variants as an inline Int wrapper and maps each to layout parameters
 * read from the current component token provider. Results go into the provider's shared params
 * cache under a key built from the size's string form, so repeated reads within that provider
 * return the stored object.
 */
package ru.torbetra.kite.progressbar

import kotlin.jvm.JvmInline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.token.LocalComponentTokenProvider

@JvmInline
value class ProgressBarSize(private val bits: Int) {
    /**
     * Any other bit value prints INVALID; layoutParams then falls to its 200 branch and caches
     * under the INVALID key.
     */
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

private const val ProgressBarLayoutParamsKey = "ProgressBarLayoutParams"

/**
 * Provides the size-specific layout parameters for a progress bar
 * from the current [ComponentTokenProvider][ru.torbetra.kite.token.ComponentTokenProvider].
 */
public val ProgressBarSize.layoutParams: ProgressBarLayoutParams
    @ReadOnlyComposable
    @Composable
    get() {
        val provider = LocalComponentTokenProvider.current
        // Key example: _200 yields "ProgressBarLayoutParams200"; the cast below expects that key
        // to hold a ProgressBarLayoutParams.
        return provider.componentParamsCache.getOrPut("$ProgressBarLayoutParamsKey$this") {
            provider.run {
                // Every size other than _100 gets the 200 height.
                when (this@layoutParams) {
                    ProgressBarSize._100 -> {
                        ProgressBarLayoutParams(progressBarTokens.layoutBackgroundHeight100)
                    }

                    else -> ProgressBarLayoutParams(progressBarTokens.layoutBackgroundHeight200)
                }
            }
        } as ProgressBarLayoutParams
    }
