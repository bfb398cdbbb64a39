package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Represents the default arrangement used for [LabelValueListControlScope].
 */
object LabelValueListControlDefaults {

    /**
     * Creates the default spaced arrangement when pinning controls to top or bottom
     */
    val verticalArrangement: Arrangement.Vertical
        /**
         * Reads the current token provider on each access, so the gap follows the tokens provided
         * at the call site.
         */
        @Composable get() = Arrangement.spacedBy(
            LocalComponentTokenProvider.current.labelValueListTokens.layoutControlGap
        )

    /**
     * Default rules to define how many lines each [LabelValueListLabel], [LabelValueListSupportingText],
     * [LabelValueListStatus] or [LabelValueListValue] can use.
     */
    val lines = LabelValueListLines(1, 1, 1, 1)
}
