/*
 * Lays out an optional header above a vertically padded content column, both sized by the layout
 * parameters taken from the style. The header and content lambdas run in scope objects built from
 * those parameters and remembered per parameter value, so a new style rebuilds them. The outer
 * column is fixed to top-start, and the caller's arrangement and alignment apply only to the inner
 * content column.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Группа меток и значений.
 */
@Composable
fun LabelValueGroup(
    modifier: Modifier = Modifier,
    header: (@Composable LabelValueGroupHeaderScope.() -> Unit)? = null,
    style: LabelValueGroupStyle = LabelValueGroupStyle(3),
    verticalArrangement: Arrangement.Vertical = LabelValueGroupDefaults.verticalArrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueGroupContentScope.() -> Unit
) {
    val layoutParams = style.layoutParams

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (header != null) {
            val headerScope = remember(layoutParams) { LabelValueGroupHeaderScope(layoutParams) }
            header(headerScope)
        }
        // The top and bottom padding from the layout parameters apply even when no header is
        // given.
        Column(
            modifier = Modifier.padding(
                top = layoutParams.layoutContentPaddingTop,
                bottom = layoutParams.layoutContentPaddingBottom
            ),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // Unlike the header scope, this scope also receives the inner column's ColumnScope.
            val contentScope = remember(layoutParams) { LabelValueGroupContentScope(layoutParams, this) }
            content(contentScope)
        }
    }
}
