package ru.torbetra.kite.suggest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State

/**
 * Скоуп списка подсказок [SuggestField]: колонка списка, его размер и признак загрузки.
 */
public class SuggestListScope internal constructor(
    columnScope: ColumnScope,
    private val loadingState: State<Boolean>,
    internal val size: SuggestFieldSize,
) : ColumnScope by columnScope {
    /** Read on each access, so a remembered scope sees the current loading flag. */
    internal val isLoading: Boolean get() = loadingState.value
}
