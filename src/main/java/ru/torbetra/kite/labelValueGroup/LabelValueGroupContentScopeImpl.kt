package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Stable

/** Receiver of a [LabelValueGroup]'s rows: the group's content column and its layout params. */
@Stable
class LabelValueGroupContentScope internal constructor(
    internal val layoutParams: LabelValueGroupLayoutParams,
    scope: ColumnScope,
) : ColumnScope by scope
