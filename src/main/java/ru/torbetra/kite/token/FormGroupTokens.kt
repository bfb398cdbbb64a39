/*
 * Sets form group gaps for sizes 500, 600 and 700. Every vertical and horizontal gap is 8.dp, so
 * the sizes differ only where an implementer overrides a getter.
 */
package ru.torbetra.kite.token

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

// Layout
@Stable
internal interface FormGroupTokens {
    val layout500GapVertical get() = 8.dp
    val layout500GapHorizontal get() = 8.dp
    val layout600GapVertical get() = 8.dp
    val layout600GapHorizontal get() = 8.dp
    val layout700GapVertical get() = 8.dp
    val layout700GapHorizontal get() = 8.dp
}
