/*
 * Gives Favorites its selected and hover background colours for each theme. Hover repeats the
 * selected colour, so changing only one of them makes the two differ.
 */
package ru.torbetra.kite.token

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

// Color
@Stable
internal interface FavoritesTokens {
    val colorLightBackgroundSelected get() = Color(217, 67, 17)
    val colorDarkBackgroundSelected get() = Color(247, 107, 59)
    val colorLightBackgroundHover get() = Color(217, 67, 17)
    val colorDarkBackgroundHover get() = Color(247, 107, 59)
}
