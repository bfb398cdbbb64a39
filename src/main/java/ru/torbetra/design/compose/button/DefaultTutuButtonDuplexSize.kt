/*
 * Immutable holder implementing TutuButtonDuplexSize by storing the shape, the two text styles,
 * and one ModeRelatedSize each for the footer, header and no-duplex modes.
 */
package ru.torbetra.design.compose.button

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

internal data class DefaultTutuButtonDuplexSize(
    override val shape: Shape,
    override val mainTextStyle: TextStyle,
    override val secondaryTextStyle: TextStyle,
    override val footerDuplexSize: TutuButtonDuplexSize.ModeRelatedSize,
    override val headerDuplexSize: TutuButtonDuplexSize.ModeRelatedSize,
    override val noDuplexSize: TutuButtonDuplexSize.ModeRelatedSize
) : TutuButtonDuplexSize
