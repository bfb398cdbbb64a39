@file:JvmName("CheckmarkKt")

package ru.torbetra.kite.checkbox

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.PathParser

/**
 * Путь галочки в чекбоксе.
 */
private const val PATH_DATA =
    "M7.14307 18.8977L17.2111 31.4286C17.2111 31.4286 21.3269 24.5884 26.0039 18.5529" +
            "C30.6809 12.5174 33.6366 9.15472 33.6366 9.15472L31.7658 7.14288" +
            "C31.7658 7.14288 27.0688 11.3246 23.1401 15.5495C19.2114 19.7743 16.4606 23.1801" +
            " 16.4606 23.1801L8.82679 16.4835L7.14307 18.8977Z"

/**
 * Размер векторного пути PATH_DATA.
 *
 * Path занимает область от (7.14, 7.14) до (33.64, 31.43) в координатах 40x40.
 */
private const val PATH_SIZE = 40f

/**
 * Shared by all calls. It is filled on the first draw, so later draws reuse the parsed path
 * instead of parsing the string again.
 */
private var cachedPath: Path? = null

/**
 * Рисует галочку в пределах [size] px, центрированную относительно центра области рисования.
 *
 * ## Использование
 * ```kotlin
 * Canvas(modifier = Modifier.size(24.dp)) {
 *     drawCheckmark(
 *         size = 24.dp.toPx(),
 *         color = Color.White
 *     )
 * }
 * ```
 *
 * @param size Размер квадрата в котором рисуется галочка, в пикселях.
 * @param color Цвет галочки.
 * @param alpha Непрозрачность (0.0–1.0).
 * @param colorFilter Необязательный фильтр цвета.
 * @param blendMode Режим смешивания.
 */
internal fun DrawScope.drawCheckmark(
    size: Float,
    color: Color,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    // Maps the 40-unit path box onto size px, e.g. size 48 gives scale 1.2.
    val scale = size / PATH_SIZE

    // Центр canvas
    val cx = center.x
    val cy = center.y

    // Смещаем в центр и масштабируем
    val halfSize = size / 2f
    // Moves the square's top-left corner so the square is centred, e.g. a 100×100 canvas with size
    // 48 gives offset (26, 26).
    translate(cx - halfSize, cy - halfSize) {
        // Scaling around the origin keeps the scaled path starting at the translated corner.
        scale(scale, scale, pivot = Offset.Zero) {
            drawPath(
                path = getPath(),
                color = color,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode
            )
        }
    }
}

private fun getPath(): Path {
    // The string is parsed only while cachedPath is null.
    return cachedPath ?: PathParser().parsePathString(PATH_DATA).toPath().also {
        cachedPath = it
    }
}
