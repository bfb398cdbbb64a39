package ru.torbetra.kite.mainlayout

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMaxBy
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.layout.MutablePaddingValues
import ru.torbetra.kite.panel.Panel

/**
 * Базовый лэйаут для экранов проекта.
 *
 * Он предоставляет 4 слота для дочерних элементов. Главный контент находится в [content] слоте.
 *
 * Для всех контентов используются [WindowInsets].
 *
 * - [topBar] - для верхнего бара, например, основного тулбара или табов
 * - [bottomBar] - для нижнего бара, например, табов или тулбара с кнопкой
 * - [snackbar] - для плашки сообщений над нижним баром или кнопки, или у нижнего края
 * - [content] - для основного контента экрана
 *
 * При расположении [bottomBar] и [snackbar] [content] займет все пространство и располагается
 * под ними.
 *
 * @param modifier необязательный модификатор
 * @param topBar необязательный топбар
 * @param bottomBar необязательный боттомбар
 * @param snackbar необязательный снекбар
 * @param containerColor цвет контейнера, по умолчанию цвет mainLayout из [KiteTheme]
 * @param contentColor цвет текста контента, по умолчанию основной цвет контента для [containerColor]
 * @param contentWindowInsets отступы, связанные с контентом, но не части padding
 * @param contentPadding дополнительные отступы основного контента
 * @param content основной Composable контент
 */
@Composable
public fun MainLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    snackbar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = MainLayoutDefaults.contentWindowInsets,
    contentPadding: PaddingValues = MainLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit,
) {
    // A new MutableWindowInsets is created only when contentWindowInsets changes. The callback
    // below updates it in place, so measurement reads the current value.
    val insets = remember(contentWindowInsets) {
        MutableWindowInsets(contentWindowInsets)
    }
    // Remembering the lambda keeps the modifier stable across recompositions unless the insets
    // change.
    val onConsumedInsetsChanged = remember(insets, contentWindowInsets) {
        // Content insets without the ones already consumed by ancestors
        { consumedWindowInsets: WindowInsets ->
            insets.insets = contentWindowInsets.exclude(consumedWindowInsets)
        }
    }
    val contentWindowInsetsModifier = Modifier.onConsumedWindowInsetsChanged(
        onConsumedInsetsChanged
    )
    Panel(
        modifier = modifier.then(contentWindowInsetsModifier),
        shape = RectangleShape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        MainLayoutInternal(
            topBar = topBar,
            content = content,
            contentWindowInsets = insets,
            contentPadding = contentPadding,
            bottomBar = bottomBar,
            snackbar = snackbar,
            extendBody = true,
        )
    }
}

/**
 * Все дочерние элементы измеряются с констреинтами без минимальных значений:
 * - ширина не больше [constraints.maxWidth]
 * - 0px для минимальных значений ширины и высоты
 *
 * Снекбар дополнительно уменьшается на левый, правый и нижний [contentWindowInsets].
 *
 * При растягивании(extendBody) высота лэйаута равна [constraints.maxHeight],
 * иначе она равна наибольшему из значений высоты контента и суммы высот [topBar] и [bottomBar],
 * ограниченному констреинтами.
 *
 * Ширина лэйаута равна [constraints.maxWidth].
 * Контент и [topBar] размещаются в левом верхнем углу, [bottomBar] - у нижнего края.
 * [snackbar] размещается по центру над [bottomBar], а если его нет - над нижним отступом
 * [contentWindowInsets].
 *
 * @param topBar необязательный топбар
 * @param content основной Composable контент
 * @param contentWindowInsets area consumed by the content
 * @param contentPadding отступы в основной [content]
 * @param bottomBar необязательный боттомбар
 * @param snackbar необязательный снекбар
 * @param extendBody растягивать ли лэйаут на всю доступную высоту
 * @param modifier модификатор [Modifier]
 */
@Composable
internal fun MainLayoutInternal(
    topBar: @Composable (() -> Unit)?,
    content: @Composable ((PaddingValues) -> Unit),
    contentWindowInsets: WindowInsets,
    contentPadding: PaddingValues?,
    bottomBar: @Composable (() -> Unit)?,
    snackbar: @Composable (() -> Unit)?,
    extendBody: Boolean,
    modifier: Modifier = Modifier
) {
    // One instance is reused for every measure pass. Content always receives the same object with
    // its fields overwritten.
    val insetPaddingValues = remember { MutablePaddingValues() }
    SubcomposeLayout(modifier) { constraints ->
        val layoutWidth = constraints.maxWidth
        // Zero minimums let children be smaller than the layout, while the max width still caps
        // them.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val topBarPlaceables = topBar?.let {
            subcompose(MainLayoutContent.TopBar, topBar).fastMap {
                it.measure(looseConstraints)
            }
        }.orEmpty()

        // Top bar height is the height of its tallest placeable
        val topBarHeight = topBarPlaceables.fastMaxBy { it.height }?.height ?: 0

        val snackbarPlaceables = snackbar?.let {
            subcompose(MainLayoutContent.Snackbar, snackbar).fastMap {
                // The snackbar's max width shrinks by the left and right insets and its max height
                // by the bottom inset. Constraints.offset clamps the results at zero.
                it.measure(
                    looseConstraints.offset(
                        horizontal = -contentWindowInsets.getLeft(this, layoutDirection) -
                                contentWindowInsets.getRight(this, layoutDirection),
                        vertical = -contentWindowInsets.getBottom(this)
                    )
                )
            }
        }.orEmpty()

        // The widest snackbar placeable sets one shared x for all of them.
        val snackbarHeight = snackbarPlaceables.fastMaxBy { it.height }?.height ?: 0
        val snackbarWidth = snackbarPlaceables.fastMaxBy { it.width }?.width ?: 0
        val bottomBarPlaceables = bottomBar?.let {
            subcompose(MainLayoutContent.BottomBar, bottomBar).fastMap {
                it.measure(looseConstraints)
            }
        }.orEmpty()
        // Bottom bar height is the height of its tallest placeable
        val bottomBarHeight = bottomBarPlaceables.fastMaxBy { it.height }?.height ?: 0
        // The snackbar sits directly above the bottom bar, or above the bottom inset when there is
        // no bottom bar. For example, a 48px snackbar over a 56px bar gives an offset of 104, so
        // its top is at layoutHeight - 104. With no snackbar, the offset stays 0 and nothing is
        // placed.
        val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
            snackbarHeight + (if (bottomBarHeight != 0) bottomBarHeight else contentWindowInsets.getBottom(this))
        } else {
            0
        }

        // Content is subcomposed after the bars because its padding depends on their measured
        // heights.
        val bodyContentPlaceables = subcompose(MainLayoutContent.MainContent) {
            val insets = contentWindowInsets.asPaddingValues(this)
            // A present top bar replaces the top inset rather than adding to it. A 64px bar gives
            // 64px of top padding whatever the inset is.
            val innerTop =
                if (topBarPlaceables.isEmpty()) {
                    insets.calculateTopPadding()
                } else {
                    topBarHeight.toDp()
                }
            val innerBottom =
                if (bottomBarPlaceables.isEmpty()) {
                    insets.calculateBottomPadding()
                } else {
                    bottomBarHeight.toDp()
                }
            val additionalTop: Dp
            val additionalBottom: Dp
            val additionalStart: Dp
            val additionalEnd: Dp
            // A null contentPadding counts as zero on every side.
            if (contentPadding != null) {
                additionalTop = contentPadding.calculateTopPadding()
                additionalBottom = contentPadding.calculateBottomPadding()
                additionalStart = contentPadding.calculateStartPadding(layoutDirection)
                additionalEnd = contentPadding.calculateEndPadding(layoutDirection)
            } else {
                additionalTop = 0.dp
                additionalBottom = 0.dp
                additionalStart = 0.dp
                additionalEnd = 0.dp
            }
            insetPaddingValues.apply {
                top = innerTop + additionalTop
                bottom = innerBottom + additionalBottom
                // Start and end always take the insets, because no bar covers the sides.
                start = insets.calculateStartPadding(layoutDirection) + additionalStart
                end = insets.calculateEndPadding(layoutDirection) + additionalEnd
            }
            content(insetPaddingValues)
        }.fastMap { it.measure(looseConstraints) }


        // MainLayout always passes true, so the layout fills maxHeight.
        val layoutHeight = if (extendBody) {
            constraints.maxHeight
        } else {
            // Without extension, the height is the tallest content or the two bars stacked,
            // clamped to the constraints.
            val bodyContentHeight = bodyContentPlaceables.fastMaxBy { it.height }?.height ?: 0
            constraints.constrainHeight(
                maxOf(
                    bodyContentHeight,
                    topBarHeight + bottomBarHeight
                )
            )
        }

        layout(layoutWidth, layoutHeight) {
            // Placing to control drawing order
            bodyContentPlaceables.fastForEach { it.place(0, 0) }
            topBarPlaceables.fastForEach { it.place(0, 0) }
            snackbarPlaceables.fastForEach {
                // x centers the widest snackbar in the full layout width, then shifts it by the
                // left inset. For example, width 400, snackbar 360 and left inset 20 give x = 40.
                it.place(
                    (layoutWidth - snackbarWidth) / 2 +
                            contentWindowInsets.getLeft(this@SubcomposeLayout, layoutDirection),
                    layoutHeight - snackbarOffsetFromBottom
                )
            }
            // The bottom bar is placed last, so it draws above the content, the top bar and the
            // snackbar.
            bottomBarPlaceables.fastForEach {
                it.place(
                    0,
                    layoutHeight - bottomBarHeight
                )
            }
        }
    }
}
