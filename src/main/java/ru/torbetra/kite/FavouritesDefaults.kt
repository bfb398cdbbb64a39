/*
 * Supplies the click behaviour for Favourites: a clickable modifier that defaults to the Checkbox
 * role and a localised click label.
 */
package ru.torbetra.kite

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

object FavouritesDefaults {
    @Composable
    fun Modifier.favouritesClickable(
        source: MutableInteractionSource?,
        indication: Indication? = null,
        enabled: Boolean = true,
        clickLabel: String? = this@FavouritesDefaults.clickLabel,
        role: Role = Role.Checkbox,
        onClick: () -> Unit
    ): Modifier = this.clickable(
        interactionSource = source,
        indication = indication,
        enabled = enabled,
        onClickLabel = clickLabel,
        role = role,
        onClick = onClick,
    )

    /**
     * Duplicates the role default of favouritesClickable; changing one does not change the other.
     */
    val role: Role = Role.Checkbox

    val clickLabel: String
        /**
         * Resolved from resources on each read, so it follows the current configuration.
         */
        @Composable
        get() = stringResource(R.string.favourites_click_label)
}
