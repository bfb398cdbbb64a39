/*
 * Sizing contract read by TutuButtonDuplexLayout: text styles for the main and secondary rows,
 * plus one ModeRelatedSize for each layout mode.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

interface TutuButtonDuplexSize {
    val mainTextStyle: TextStyle
    val secondaryTextStyle: TextStyle
    val shape: Shape
    val headerDuplexSize: ModeRelatedSize
    val footerDuplexSize: ModeRelatedSize
    val noDuplexSize: ModeRelatedSize

    /**
     * In the single-row mode, only contentPadding and contentMinHeight are read.
     */
    data class ModeRelatedSize(
        val contentPadding: PaddingValues,
        val contentSpacing: Dp,
        val contentMinHeight: Dp,
        val secondaryContentMinHeight: Dp
    )
}
