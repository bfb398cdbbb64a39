/*
 * Holds two composable lambdas, created once and reused. They render the plus_outline and
 * minus_outline icons from Icons.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

object `ComposableSingletons$CounterKt` {
    internal val `lambda$1135119733`: @Composable () -> Unit = {
        Icon(Icons.plus_outline, null)
    }

    internal val `lambda$-1049156204`: @Composable () -> Unit = {
        Icon(Icons.minus_outline, null)
    }
}
