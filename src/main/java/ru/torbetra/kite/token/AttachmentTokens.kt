/*
 * Supplies the attachment component's colours and sizes as interface properties with default
 * getters, so an implementing object inherits every value and can override any single one. Colours
 * come in a light set and a dark set. Each set covers the background, label, subtitle and left
 * addon of a file item in default, error and loading states, plus a border and contrast border for
 * media. Sizes cover file item spacing and two media size steps, 400 and 500. No field backs these
 * properties: each getter returns its constant on every read, so the interface keeps no state and
 * reads can happen in any order.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Colours use Compose's Color(Long) ARGB form, and every value here starts with alpha 0xFF, so all
 * of them are fully opaque.
 */
interface AttachmentTokens {

    // Light Theme Colors /Color/Light/

    val colorLightFileBackgroundDefault: Color
        get() = Color(0xFFF5F5F9)

    val colorLightFileLabelTextDefault: Color
        get() = Color(0xFF181C2D)

    val colorLightFileSubtitleTextDefault: Color
        get() = Color(0xFF555A7A)

    val colorLightFileAddonLeftDefault: Color
        get() = Color(0xFF555A7A)

    /**
     * In both themes the error state reuses the default background and subtitle values. Only the
     * label text and the left addon change, and those two share one colour.
     */
    val colorLightFileBackgroundError: Color
        get() = Color(0xFFF5F5F9)

    val colorLightFileLabelTextError: Color
        get() = Color(0xFFD94311)

    val colorLightFileSubtitleTextError: Color
        get() = Color(0xFF555A7A)

    val colorLightFileAddonLeftError: Color
        get() = Color(0xFFD94311)

    /**
     * The loading background equals the default background. Loading label, subtitle and left addon
     * share one colour per theme.
     */
    val colorLightFileBackgroundLoading: Color
        get() = Color(0xFFF5F5F9)

    val colorLightFileLabelTextLoading: Color
        get() = Color(0xFF7D82A0)

    val colorLightFileSubtitleTextLoading: Color
        get() = Color(0xFF7D82A0)

    val colorLightFileAddonLeftLoading: Color
        get() = Color(0xFF7D82A0)

    val colorLightMediaBorder: Color
        get() = Color(0xFFFFDD3E)

    val colorLightMediaBorderContrast: Color
        get() = Color(0xFFFFFFFF)


    // Dark Theme Colors /Color/Dark/

    val colorDarkFileBackgroundDefault: Color
        get() = Color(0xFF212537)

    val colorDarkFileLabelTextDefault: Color
        get() = Color(0xFFF5F5F9)

    val colorDarkFileSubtitleTextDefault: Color
        get() = Color(0xFF9496B4)

    val colorDarkFileAddonLeftDefault: Color
        get() = Color(0xFF9496B4)

    val colorDarkFileBackgroundError: Color
        get() = Color(0xFF212537)

    val colorDarkFileLabelTextError: Color
        get() = Color(0xFFF76B3B)

    val colorDarkFileSubtitleTextError: Color
        get() = Color(0xFF9496B4)

    val colorDarkFileAddonLeftError: Color
        get() = Color(0xFFF76B3B)

    val colorDarkFileBackgroundLoading: Color
        get() = Color(0xFF212537)

    val colorDarkFileLabelTextLoading: Color
        get() = Color(0xFF707495)

    val colorDarkFileSubtitleTextLoading: Color
        get() = Color(0xFF707495)

    val colorDarkFileAddonLeftLoading: Color
        get() = Color(0xFF707495)

    val colorDarkMediaBorder: Color
        get() = Color(0xFF724D08)

    val colorDarkMediaBorderContrast: Color
        get() = Color(0xFFF5F5F9)

    val layoutFileGap: Dp
        get() = 8.dp

    /**
     * With 6 of vertical padding on top and bottom, a file item at its 62 maximum leaves 62 − 12 =
     * 50 for content.
     */
    val layoutFileItemMaxHeight: Dp
        get() = 62.dp

    val layoutFileItemPaddingHorizontal: Dp
        get() = 12.dp

    val layoutFileItemPaddingVertical: Dp
        get() = 6.dp

    val layoutFileActionsGap: Dp
        get() = 8.dp


    // /Layout/400/
    val layoutMedia400Width: Dp
        get() = 64.dp

    val layoutMedia400Height: Dp
        get() = 85.dp

    /**
     * Both media steps use the same 6 border and 2 contrast border. Only width and height differ,
     * 64×85 against 120×160, both close to 3:4.
     */
    val layoutMedia400Border: Dp
        get() = 6.dp

    val layoutMedia400BorderContrast: Dp
        get() = 2.dp


    // /Layout/500/

    val layoutMedia500Width: Dp
        get() = 120.dp

    val layoutMedia500Height: Dp
        get() = 160.dp

    val layoutMedia500Border: Dp
        get() = 6.dp

    val layoutMedia500BorderContrast: Dp
        get() = 2.dp
}
