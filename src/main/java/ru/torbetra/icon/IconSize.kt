/*
 * Icon size classes: SMALL up to 20dp, MEDIUM beyond that and the default.
 */
package ru.torbetra.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IconSize(val boundary: Dp) {

    SMALL(20.dp),
    MEDIUM(Dp.Infinity)

    ;

    companion object {

        val default: IconSize get() = MEDIUM
    }
}
