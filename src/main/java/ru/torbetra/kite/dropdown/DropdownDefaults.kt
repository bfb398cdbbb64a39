/*
 * Supplies default dropdown values read in composition: a size's shadow from its layout params,
 * and anchor spacing from the component tokens.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.token.LocalComponentTokenProvider

object DropdownDefaults {
    @Composable
    fun shadow(size: DropdownSize): Shadow = size.layoutParams.shadow

    val anchorSpacing: Dp
        @Composable get() = LocalComponentTokenProvider.current.dropdownTokens.layoutCommonGap
}
