/*
 * Default tab row vertical arrangement, spacing children by the row gap token.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable

import ru.torbetra.kite.token.LocalComponentTokenProvider

object TabRowDefaults {

    /**
     * Default vertical arrangement for TabRow.
     */
    val verticalArrangement: Arrangement.Vertical
        /**
         * The getter is composable because it reads a composition local.
         */
        @Composable
        get() = Arrangement.spacedBy(LocalComponentTokenProvider.current.tabRowTokens.layoutIconTab600RowGap)
}
