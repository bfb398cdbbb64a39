package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import ru.torbetra.bdui.presentation.BduiUIEffect
import ru.torbetra.bdui.presentation.callbacks.Callbacks

@Composable
internal fun TrackVerticalScroll(
    viewEffects: Flow<BduiUIEffect>,
    navItemUuids: Set<UUID>,
    sheetState: BottomSheetState?,
    headerHeightPx: MutableIntState,
    listState: LazyListState,
    callbacks: Callbacks,
) {

    // Если нет навигационных элементов, то не запускаем logImpression и Scroll to element
    if (navItemUuids.isEmpty()) {
        return
    }

    // Флоу, который управляет взаимодействием со скроллом
    val shouldReactOnVerticalScroll = remember { MutableStateFlow(true) }

    LaunchedEffect(Unit) {
        viewEffects.collect { effect ->
            if (effect is BduiUIEffect.ScrollToElement) {
                // Pauses impressions so sections passed during the animated scroll are not
                // reported; only the section where scrolling stops counts.
                shouldReactOnVerticalScroll.update { false }
                onScrollToEffect(
                    sheetState = sheetState,
                    shouldReactOnVerticalScrollFlow = shouldReactOnVerticalScroll,
                    listState = listState,
                    effect = effect,
                    headerHeightPx = headerHeightPx.intValue,
                )
            }
        }
    }


    LaunchedEffect(listState, navItemUuids) {
        snapshotFlow { listState.layoutInfo }
            .distinctUntilChanged()
            .map { findNavUuid(it, navItemUuids, headerHeightPx.intValue) }
            .combine(shouldReactOnVerticalScroll) { uuid, react ->
                uuid.takeIf { react }
            }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { idx ->
                callbacks.onSectionCellImpressed(idx)
            }
    }
}

/**
 * Находит UUID навигационного элемента, видимого в верхней части viewport.
 * Логика линейного скролла: ищем элемент, который находится выше точки отсчета,
 * ближайший к точке отсчета (навигационная полоска). Если таких нет, берем самый первый ниже.
 */
private fun findNavUuid(
    info: LazyListLayoutInfo,
    navItemUuids: Set<UUID>,
    headerHeightPx: Int
): UUID? {
    val itemsInfo = info.visibleItemsInfo
    if (itemsInfo.isEmpty()) return null

    // Example: a start offset of 0 and a 100 px header give a line at 100. Nav items at -50, 80
    // and 300 yield the one at 80. Items at only 150 and 300 yield 150.
    val headerLineOffset = info.viewportStartOffset + headerHeightPx

    // Ищем среди *всех* видимых элементов
    val navItemsInfo = itemsInfo.filter { item ->
        // Проверяем, что UUID присутствует
        item.key is UUID && navItemUuids.contains(item.key)
    }

    // Null is dropped by filterNotNull, so the last reported section stays current.
    if (navItemsInfo.isEmpty()) return null

    // 1. Приоритет: Элементы, "пересекающие" или "находящиеся выше" линии заголовка.
    // Для линейного скролла "находится выше" означает item.offset <= headerLineOffset.
    return navItemsInfo
        .filter { item ->
            // Элемент находится на линии заголовка, если его top <= headerLineOffset
            item.offset <= headerLineOffset
        }
        // Выбираем элемент, чей offset (верх) ближе всего к линии заголовка (т.е. самый большой offset)
        .maxByOrNull { it.offset }
        // 2. Если все элементы находятся НИЖЕ линии заголовка (item.offset > headerLineOffset),
        // берем самый первый (с минимальным offset).
        ?.key as? UUID ?: navItemsInfo
        .minByOrNull { it.offset }
        ?.key as? UUID
}

/**
 * Обрабатывает эффект программного скролла.
 */
private fun CoroutineScope.onScrollToEffect(
    sheetState: BottomSheetState?,
    shouldReactOnVerticalScrollFlow: MutableStateFlow<Boolean>,
    listState: LazyListState,
    effect: BduiUIEffect.ScrollToElement,
    headerHeightPx: Int
) {
    // The parent job completes only after both child launches finish or are cancelled, so the
    // completion handler below runs once per scroll effect.
    this@onScrollToEffect.launch {
        launch {
            // Expanding the sheet runs concurrently with the list scroll.
            sheetState?.takeIf { !it.isExpanded }?.expand()
        }
        launch {
            // A negative offset of the header height stops the target item just below the header
            // instead of under it.
            listState.animateScrollToItem(effect.idx, -1 * headerHeightPx)
        }
    }.invokeOnCompletion {
        // Re-enables impression tracking even if the scroll was cancelled, otherwise sections
        // would never be reported again.
        shouldReactOnVerticalScrollFlow.update { true }
    }
}
