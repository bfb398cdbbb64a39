/*
 * Provides a label-value list slot whose primary label is text from the hs_choose_hotel string
 * resource; the outer lambda passes the inner one by reference, so both stay shared instances.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

internal object `ComposableSingletons$HotelsSelectionTinyCarouselContentKt` {
    internal val `lambda$-1974167441`: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(`lambda$-1259341885`)
    }

    /**
     * stringResource must run during composition, so it stays inside this lambda rather than in
     * the object's initializer.
     */
    internal val `lambda$-1259341885`: @Composable () -> Unit = {
        Text(
                text = stringResource(R.string.hs_choose_hotel)
        )
    }
}
