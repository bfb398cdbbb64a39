/*
 * Holds four composable lambdas for the card number field. Each is built once by
 * composableLambdaInstance under a fixed integer key, so the field gets the same instance on every
 * recomposition. Two draw the defaults' Label, one draws its Placeholder and one draws a bank card
 * Icon, each skipping its work when its changed flags allow.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object `ComposableSingletons$CardNumberFieldKt` {
    val `lambda$-1824767356`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1824767356, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            // A trace section opens only while tracing is active, and the end call below repeats
            // the same check, so start and end stay paired.
            if (isTraceInProgress()) traceEventStart(-1824767356, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$CardNumberFieldKt.lambda\$-1824767356.<anonymous> (CardNumberField.kt:119)")
            // The 6 marks the CardNumberFieldDefaults receiver as static, and the trailing mask 1
            // lets the parameter passed as null take its declared default.
            Label(CardNumberFieldDefaults, null, composer, 6, 1)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda$663067685`: Function2<Composer, Int, Unit> = composableLambdaInstance(663067685, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(663067685, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$CardNumberFieldKt.lambda\$663067685.<anonymous> (CardNumberField.kt:120)")
            Placeholder(CardNumberFieldDefaults, null, composer, 6, 1)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda$-421340648`: Function2<Composer, Int, Unit> = composableLambdaInstance(-421340648, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-421340648, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$CardNumberFieldKt.lambda\$-421340648.<anonymous> (CardNumberField.kt:206)")
            Label(CardNumberFieldDefaults, null, composer, 6, 1)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda$1780223521`: Function2<Composer, Int, Unit> = composableLambdaInstance(1780223521, false) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1780223521, changed, -1, "ru.torbetra.kite.input.ComposableSingletons\$CardNumberFieldKt.lambda\$1780223521.<anonymous> (CardNumberField.kt:252)")
            // 48 flags the second argument, a real null, as static, while the mask 12 sets bits 2
            // and 3, so the third and fourth arguments use their declared defaults instead of null
            // and 0L.
            Icon(Icons.bank_card, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
