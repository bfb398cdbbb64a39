package ru.torbetra.kite.priceblock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Stable

/** Receiver of a [PriceBlock]'s rows: the block's column. */
@Stable
@LayoutScopeMarker
class PriceLabelValueColumnScope internal constructor(scope: ColumnScope) : ColumnScope by scope
