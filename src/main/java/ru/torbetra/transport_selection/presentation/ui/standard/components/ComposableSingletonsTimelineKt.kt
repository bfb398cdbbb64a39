/*
 * Holds two shared composable lambdas for a dash placeholder. One draws a dash in accent compact
 * typography, and the other wraps that text as the primary label of a label-value list.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.components

import androidx.compose.runtime.Composable

import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

internal object ComposableSingletonsTimelineKt {

    val dashText: @Composable () -> Unit = {
        Text(
            text = "—",
            style = TypographyTokens.compact500.accent,
        )
    }

    val dashLabelValue: @Composable LabelValueListScope.() -> Unit = {
        PrimaryLabelValue(dashText)
    }
}
