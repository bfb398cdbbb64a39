/*
 * Gives dropdown item content a modifier extension that styles every item from the shared layout
 * params. It clips to a squircle with the item corner radius, adds a click handler with a ripple
 * indication, then pads horizontally. Equality and hashing cover the params and the ripple
 * instance.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.torbetra.kite.ripple.ripple
import ru.torbetra.kite.shape.SquircledCornerShape

class DropdownContentScope internal constructor(
    private val layoutParams: DropdownLayoutParams,
) {
    /**
     * Created once per scope, so every item built through this scope shares this single indication
     * object.
     */
    private val ripple: Indication = ripple()

    fun Modifier.dropdownItem(
        interactionSource: MutableInteractionSource? = null,
        isEnabled: Boolean = true,
        onClick: () -> Unit,
    ): Modifier = this
        .clip(SquircledCornerShape(layoutParams.itemCornerRadius))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple,
            enabled = isEnabled,
            onClick = onClick,
        )
        .padding(horizontal = layoutParams.itemPaddingHorizontal)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DropdownContentScope

        if (layoutParams != other.layoutParams) return false
        if (ripple != other.ripple) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layoutParams.hashCode()
        result = 31 * result + ripple.hashCode()
        return result
    }
}
