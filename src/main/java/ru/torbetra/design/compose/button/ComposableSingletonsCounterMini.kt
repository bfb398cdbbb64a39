/*
 * Holds two composable lambdas that each just call ClearIcon, created once under fixed keys so
 * callers share the same instances across recompositions.
 */
package ru.torbetra.design.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CounterMiniKt` {
    internal val `lambda$1348129996`: @Composable () -> Unit =
        composableLambdaInstance(1348129996, false) {
            ClearIcon()
        }

    internal val `lambda$1609740945`: @Composable () -> Unit =
        composableLambdaInstance(1609740945, false) {
            ClearIcon()
        }
}
