/*
 * Default separator sizes are a 1 dp line and an 8 dp gap, and an implementer can override both.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface SeparatorTokens {
    val layoutWidth: Dp
        get() = 1.dp

    val layoutGap: Dp
        get() = 8.dp
}
