/*
 * Provides one reusable composable lambda for the textarea field defaults, created once under a
 * fixed key, that emits only an empty Box.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$TextareaFieldDefaultsKt` {
    val `lambda$888986664`: Function2<Composer, Int, Unit> = composableLambdaInstance(888986664, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(888986664, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$TextareaFieldDefaultsKt.lambda\$888986664.<anonymous> (TextareaFieldDefaults.kt:141)")
            // A Box with the plain Modifier and no content draws nothing and fills no set space,
            // so its size comes only from the parent's constraints.
            Box(Modifier, composer, 6)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
