/*
 * Lays out a button body inside a column as either one main row or a stacked pair of main and
 * secondary rows. TutuButtonDuplexLayout picks one of three ModeRelatedSize sets from the given
 * size, based on whether secondary content exists and whether it sits above (header) or below
 * (footer) the main row. That set supplies the column padding, the gap between rows and each row's
 * minimum height. Every row is drawn through ButtonContent, which provides the text style and
 * minimum height and centers the row's children.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun TutuButtonDuplexLayout(
    size: TutuButtonDuplexSize,
    modifier: Modifier = Modifier,
    isHeader: Boolean = true,
    secondaryContent: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The key holds only whether secondaryContent is null, not the lambda itself, so a fresh
    // lambda on recomposition does not recompute the mode. For example, non-null secondary content
    // with isHeader false selects footerDuplexSize.
    val modeSize = remember(size, (secondaryContent == null), isHeader) {
        when {
            secondaryContent == null -> size.noDuplexSize
            isHeader -> size.headerDuplexSize
            else -> size.footerDuplexSize
        }
    }
    Column(
        modifier = modifier.padding(modeSize.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The null check comes first, so isHeader is ignored when there is no secondary content;
        // in the later branches secondaryContent is smart-cast to non-null.
        when {
            secondaryContent == null -> {
                ButtonContent(
                    style = size.mainTextStyle,
                    minHeight = modeSize.contentMinHeight,
                    content = content,
                )
            }
            isHeader -> {
                ButtonContent(
                    style = size.secondaryTextStyle,
                    minHeight = modeSize.secondaryContentMinHeight,
                    content = secondaryContent,
                )
                // The spacer appears only between two rows, so contentSpacing has no effect in the
                // single-row mode.
                Spacer(modifier = Modifier.height(modeSize.contentSpacing))
                ButtonContent(
                    style = size.mainTextStyle,
                    minHeight = modeSize.contentMinHeight,
                    content = content
                )
            }
            else -> {
                ButtonContent(
                    style = size.mainTextStyle,
                    minHeight = modeSize.contentMinHeight,
                    content = content
                )
                Spacer(modifier = Modifier.height(modeSize.contentSpacing))
                ButtonContent(
                    style = size.secondaryTextStyle,
                    minHeight = modeSize.secondaryContentMinHeight,
                    content = secondaryContent,
                )
            }
        }
    }
}

@Composable
private fun ButtonContent(
    style: TextStyle,
    minHeight: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    ProvideTextStyle(style) {
        // defaultMinSize gives a minimum height that taller content can exceed.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = minHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
