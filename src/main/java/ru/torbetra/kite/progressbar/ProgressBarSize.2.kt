package ru.torbetra.kite.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.token.localComponentTokenProvider

/**
 * Key prefix that keeps these entries apart from other components' entries in the shared cache.
 */
private const val ProgressBarLayoutParamsKey = "ProgressBarLayoutParams"

/**
 * Provides the size-specific layout parameters for a progress bar
 * from the current [ComponentTokenProvider][ru.torbetra.kite.token.ComponentTokenProvider].
 */
public val ProgressBarSize.layoutParams: ProgressBarLayoutParams
    @ReadOnlyComposable
    @Composable
    get() {
        val provider = localComponentTokenProvider.current
        // The key is the prefix plus this size's string form, so two sizes with the same string
        // would share one entry.
        return provider.componentParamsCache.getOrPut("$ProgressBarLayoutParamsKey$this") {
            provider.run {
                // Every size other than medium gets the 200 height.
                when (this@layoutParams) {
                    ProgressBarSize.medium -> {
                        ProgressBarLayoutParams(progressBarTokens.layoutBackgroundHeight100)
                    }

                    else -> ProgressBarLayoutParams(progressBarTokens.layoutBackgroundHeight200)
                }
            }
        } as ProgressBarLayoutParams
    }
