package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.ColumnScope

/**
 * Receiver scope being used by the children in [CombinedFormGroupColumn].
 */
public sealed interface CombinedFormGroupColumnScope : CombinedFormGroupScope, ColumnScope
