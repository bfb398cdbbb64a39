/*
 * Keeps three select field slots as single composable instances created under fixed keys, so
 * recomposition can reuse them rather than build new lambdas. Two take no parameters and draw the
 * open-list icon from SelectFieldDefaults or an angle arrow Icon. The third runs in a RowScope and
 * draws the selected item icon.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object `ComposableSingletons$SelectFieldKt` {
    val `lambda$-1862697026`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1862697026, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-1862697026, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$SelectFieldKt.lambda\$-1862697026.<anonymous> (SelectField.kt:153)")
            OpenListIcon(SelectFieldDefaults, composer, 6)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda$1205355527`: Function2<Composer, Int, Unit> = composableLambdaInstance(1205355527, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1205355527, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$SelectFieldKt.lambda\$1205355527.<anonymous> (SelectField.kt:184)")
            Icon(Icons.angle_arrow_small_down_outline, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda$1512756543`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1512756543, false) { scope: RowScope, composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1512756543, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$SelectFieldKt.lambda\$1512756543.<anonymous> (SelectField.kt:500)")
            // The 6 marks the SelectFieldDefaults receiver as static, so a change to it never
            // triggers recomposition here.
            SelectedItemIcon(SelectFieldDefaults, composer, 6)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}
