/*
 * Builds the default combined form group shape as a squircled shape whose radius comes from the
 * input size layout parameters of the given form group size.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import ru.torbetra.kite.input.layoutParams
import ru.torbetra.kite.shape.SquircledCornerShape

public object CombinedFormGroupDefaults {

    @Composable
    public fun baseShape(
        size: FormGroupSize,
    ): CornerBasedShape = SquircledCornerShape(size.layoutParams.inputSize.layoutParams.borderRadius)
}
