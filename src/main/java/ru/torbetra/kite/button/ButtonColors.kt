/*
 * Maps a button's enabled and hover status to colors. Each visual part has plain, hovered and
 * disabled variants: the background, the icon, and four label texts. Every selector checks
 * disabled first, then hovered, and otherwise falls back to the plain value. background and
 * content take plain booleans and return a Color directly. labelColors reads a hover State during
 * composition and returns the four text colors bundled in a State. The selectors shown here do not
 * read loaderStyle.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.loader.LoaderStyle

interface ButtonColors {

    val loaderStyle: LoaderStyle

    val backgroundDisabled: Color

    val iconDisabled: Color

    val titleDisabled: Color

    val valueDisabled: Color

    val subtitleDisabled: Color

    val subvalueDisabled: Color

    val backgroundHovered: Color

    val iconHovered: Color

    val titleHovered: Color

    val valueHovered: Color

    val subtitleHovered: Color

    val subvalueHovered: Color

    val background: Color

    val icon: Color

    val title: Color

    val value: Color

    val subtitle: Color

    val subvalue: Color

    fun background(
        enabled: Boolean,
        hovered: Boolean,
    ): Color =
        if (!enabled) {
            // Disabled takes priority over hover, so enabled=false with hovered=true still gives
            // backgroundDisabled.
            backgroundDisabled
        } else if (hovered) {
            backgroundHovered
        } else {
            background
        }

    /**
     * The content color comes from the icon variants and follows the same order: disabled, then
     * hovered, then plain.
     */
    fun content(
        enabled: Boolean,
        hovered: Boolean,
    ): Color =
        if (!enabled) {
            iconDisabled
        } else if (hovered) {
            iconHovered
        } else {
            icon
        }

    @Composable
    fun labelColors(
        enabled: Boolean,
        hovered: State<Boolean>,
    ): State<LabelValueListColors> {
        val title: Color
        val value: Color
        val subtitle: Color
        val subvalue: Color
        if (!enabled) {
            title = titleDisabled
            value = valueDisabled
            subtitle = subtitleDisabled
            subvalue = subvalueDisabled
        } else if (hovered.value) {
            title = titleHovered
            value = valueHovered
            subtitle = subtitleHovered
            subvalue = subvalueHovered
        } else {
            title = this.title
            value = this.value
            subtitle = this.subtitle
            subvalue = this.subvalue
        }
        // title and value become the primary label and value colors, and subtitle and subvalue
        // become the secondary pair.
        return rememberUpdatedState(
            LabelValueListColors(
                primaryLabelColor = title,
                primaryValueColor = value,
                secondaryLabelColor = subtitle,
                secondaryValueColor = subvalue,
            ),
        )
    }
}
