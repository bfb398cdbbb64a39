/*
 * Screen load outcome as Data, Empty or Error, each an inline wrapper around one value.
 */
package ru.torbetra.bdui.domain.models

sealed interface ScreenResult {
    companion object {
        fun nonErrorResult(screen: Screen): ScreenResult {
            // A screen with no areas becomes Empty, which keeps only the screen name.
            return if (screen.areas.isEmpty()) Empty(ScreenName(screen.name)) else Data(screen)
        }
    }

    @JvmInline
    value class Empty(val screenName: ScreenName) : ScreenResult

    @JvmInline
    value class Data(val screen: Screen) : ScreenResult

    @JvmInline
    value class Error(val screenName: ScreenName) : ScreenResult
}
