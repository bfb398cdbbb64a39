/*
 * Supplies fixed default dimensions and colors for a gallery and its lightbox as read-only
 * interface properties whose getters return constants, so an implementing object inherits every
 * value and may override any single one. Size-keyed groups run from Xs to Xxl, and each color
 * comes as a Light and a Dark variant. Nothing here picks a size or a theme; that choice rests
 * with whoever reads the tokens. No state is kept: an interface cannot hold backing fields, so
 * each read builds its value anew.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The compact gap declared first is the only negative token here, at -12 dp. Modifier.padding
 * rejects negative values, so this token fits only where negative spacing is accepted.
 */
interface GalleryTokens {
    // region Layout / Gap
    val layoutCompactGap: Dp
        get() = (-12).dp

    /**
     * Holds the same 8 dp as the Xs, Sm and Md gaps, but it is a separate member, so overriding
     * one of them leaves the others unchanged.
     */
    val layoutDefaultGap: Dp
        get() = 8.dp

    /**
     * The size gaps step from 8 dp for Xs, Sm and Md to 12 dp for Lg, Xl and Xxl, and never shrink
     * as size grows. The members are declared out of size order, with Xs after Xl.
     */
    val layoutGapSm: Dp
        get() = 8.dp

    val layoutGapMd: Dp
        get() = 8.dp

    val layoutGapLg: Dp
        get() = 12.dp

    val layoutGapXl: Dp
        get() = 12.dp

    val layoutGapXs: Dp
        get() = 8.dp

    val layoutGapXxl: Dp
        get() = 12.dp
    // endregion

    // region Layout / Padding Vertical
    val layoutPaddingVerticalXs: Dp
        get() = 0.dp

    /**
     * Xs and Sm get no vertical padding. From Md upward it jumps straight to 20 dp, with no step
     * in between.
     */
    val layoutPaddingVerticalSm: Dp
        get() = 0.dp

    val layoutPaddingVerticalMd: Dp
        get() = 20.dp

    val layoutPaddingVerticalLg: Dp
        get() = 20.dp

    val layoutPaddingVerticalXl: Dp
        get() = 20.dp

    val layoutPaddingVerticalXxl: Dp
        get() = 20.dp
    // endregion

    // region Layout / Image Container Max Width
    val layoutImageContainerMaxWidthXs: Dp
        get() = 990.dp

    val layoutImageContainerMaxWidthSm: Dp
        get() = 990.dp

    val layoutImageContainerMaxWidthMd: Dp
        get() = 990.dp

    /**
     * Lg is where the max width steps up: 1122 dp against 990 dp for the three smaller sizes, a
     * difference of 132 dp, so the six sizes form two bands.
     */
    val layoutImageContainerMaxWidthLg: Dp
        get() = 1122.dp

    val layoutImageContainerMaxWidthXl: Dp
        get() = 1122.dp

    val layoutImageContainerMaxWidthXxl: Dp
        get() = 1122.dp
    // endregion

    // region Layout / Padding
    val layoutDefaultPaddingVertical: Dp
        get() = 8.dp

    val layoutDefaultPaddingHorizontal: Dp
        get() = 8.dp
    // endregion

    // region Layout / Border Radius
    val layoutDefaultBorderRadius: Dp
        get() = 24.dp

    /**
     * This is half the default radius of 24 dp.
     */
    val layoutCompactItemBorderRadius: Dp
        get() = 12.dp
    // endregion

    // region Layout / Border Width
    val layoutCompactItemBorderWidth: Dp
        get() = 4.dp
    // endregion

    // region Layout / Preview Border Width
    val layoutPreviewBorderWidthSelectedXs: Dp
        get() = 2.dp

    /**
     * Hover and selected widths are both 2 dp at every size, so a preview's border width never
     * differs between the two states; only the paired colors at the end of the interface tell them
     * apart.
     */
    val layoutPreviewBorderWidthHoverXs: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthSelectedSm: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthHoverSm: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthSelectedMd: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthHoverMd: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthSelectedLg: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthHoverLg: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthSelectedXl: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthHoverXl: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthSelectedXxl: Dp
        get() = 2.dp

    val layoutPreviewBorderWidthHoverXxl: Dp
        get() = 2.dp
    // endregion

    // region Layout / Compact Item Padding
    val layoutCompactItemPaddingHorizontal: Dp
        get() = 4.dp

    val layoutCompactItemPaddingVertical: Dp
        get() = 4.dp
    // endregion

    // region Layout / Image Container Gap
    val layoutImageContainerGapXs: Dp
        get() = 16.dp

    /**
     * The image container gap holds at 16 dp for all six sizes.
     */
    val layoutImageContainerGapSm: Dp
        get() = 16.dp

    val layoutImageContainerGapMd: Dp
        get() = 16.dp

    val layoutImageContainerGapLg: Dp
        get() = 16.dp

    val layoutImageContainerGapXl: Dp
        get() = 16.dp

    val layoutImageContainerGapXxl: Dp
        get() = 16.dp
    // endregion

    // region Color / Compact Border
    val colorLightCompactBorder: Color
        get() = Color(0xFFFFFFFF)

    /**
     * Every color is an opaque ARGB value whose top byte is FF. Each Light member has a Dark twin
     * in the same region under the same name after its prefix.
     */
    val colorDarkCompactBorder: Color
        get() = Color(0xFF1A1E2D)
    // endregion

    // region Color / Lightbox Image Container Background
    val colorLightLightboxImageContainerBackground: Color
        get() = Color(0xFFF5F5F9)

    val colorDarkLightboxImageContainerBackground: Color
        get() = Color(0xFF292C40)
    // endregion

    // region Color / Lightbox Preview Border Selected
    val colorLightLightboxPreviewBorderSelected: Color
        get() = Color(0xFF9F9BFF)

    val colorDarkLightboxPreviewBorderSelected: Color
        get() = Color(0xFF695BC9)
    // endregion

    // region Color / Lightbox Preview Border Hover
    val colorLightLightboxPreviewBorderHover: Color
        get() = Color(0xFFABADC7)

    val colorDarkLightboxPreviewBorderHover: Color
        get() = Color(0xFF616688)
    // endregion
}
