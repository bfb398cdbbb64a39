package ru.torbetra.kite.layout

import androidx.compose.ui.layout.AlignmentLine

/**
 * Объединитель линий выравнивания, который всегда возвращает [AlignmentLine.Unspecified].
 */
fun AlignmentLine.Companion.unspecifiedMerger(a: Int, b: Int): Int = AlignmentLine.Unspecified
