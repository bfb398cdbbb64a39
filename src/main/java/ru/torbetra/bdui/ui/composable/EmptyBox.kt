/*
 * Draws nothing and forces a zero-by-zero size regardless of the parent's constraints.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EmptyBox() {
    Box(Modifier.requiredSize(0.dp, 0.dp))
}
