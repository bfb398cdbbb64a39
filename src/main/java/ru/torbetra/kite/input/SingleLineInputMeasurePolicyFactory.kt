/*
 * Creates a SingleLineInputMeasurePolicy around the given horizontal icon padding State; being a
 * function-typed singleton, it can be passed as a factory.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.State

internal object SingleLineInputMeasurePolicyFactory :
    (State<Float>) -> SingleLineInputMeasurePolicy {
    override fun invoke(horizontalIconPadding: State<Float>): SingleLineInputMeasurePolicy {
        return SingleLineInputMeasurePolicy(horizontalIconPadding)
    }
}
