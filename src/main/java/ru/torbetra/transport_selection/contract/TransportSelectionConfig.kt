package ru.torbetra.transport_selection.contract

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Класс для переопределения настроек внешнего вида и параметров поиска.
 * @param type - тип UI
 * @param searchParams - параметры поиска
 * @param contentPadding - внутренние отступы контента
 * @param bgStyle - стиль фона
 */
class TransportSelectionConfig(
    val type: TransportSelectionUiType,
    val searchParams: TransportSelectionSearchParams,
    val contentPadding: PaddingValues = PaddingValues(0.dp),
    val bgStyle: BgStyle = BgStyle.NONE
)
