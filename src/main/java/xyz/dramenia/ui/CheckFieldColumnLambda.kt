/*
 * Stacks a header, the option content that reports selection changes, and a footer in a column.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * CheckField 组合项的详细实现
 */
@Composable
fun ColumnScope.CheckFieldColumnLambda(
    onSelectionChanged: (List<CheckOption>) -> Unit
) {
    FieldHeader()

    ColumnContent(onSelectionChanged)

    FieldFooter()
}
