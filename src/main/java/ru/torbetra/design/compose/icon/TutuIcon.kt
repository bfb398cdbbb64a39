package ru.torbetra.design.compose.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Side of the icons drawn by [TutuIcon]; the legacy buttons provide the size of their icons. */
val LocalIconSize: ProvidableCompositionLocal<Dp> = compositionLocalOf { 24.dp }

/** An icon of the legacy design system, [LocalIconSize] square. */
@Composable
fun TutuIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier.size(LocalIconSize.current),
    tint = tint,
)
