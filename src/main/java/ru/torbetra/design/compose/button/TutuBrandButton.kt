package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The brand call-to-action button: a filled button in the brand size of [TutuBrandButtonDefaults]. */
@Composable
fun TutuBrandButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: TutuButtonSize = TutuBrandButtonDefaults.largeSize(),
    content: @Composable RowScope.() -> Unit,
) {
    TutuFilledButton(onClick = onClick, modifier = modifier, enabled = enabled, size = size, content = content)
}
