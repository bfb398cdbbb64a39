/*
 * Keeps one shared composable lambda that draws the small right-arrow icon with no description.
 */
package ru.torbetra.transport_selection.presentation.ui.standard.card

import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal val showAllArrowIcon: @Composable () -> Unit = { Icon(Icons.angle_arrow_small_right_outline, null) }
