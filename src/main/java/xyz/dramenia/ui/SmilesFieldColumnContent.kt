/*
 * Builds a column body: header, then a smiles row passing the clicked smile's Int to
 * onValueChange, then footer.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal fun SmilesFieldColumnContent(
    onValueChange: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    FieldHeader()
    FeedbackSmilesComponent(
        smileClicked = onValueChange
    )
    FieldFooter()
}
