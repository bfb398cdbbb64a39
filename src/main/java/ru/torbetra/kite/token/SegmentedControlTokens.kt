/*
 * Holds the segmented control's design values as an interface of default getters: a container
 * background, per-state colours for each item's background, label, subtitle and addon, and three
 * size variants, 400, 500 and 600, for the item, the item list and the outer container. Each
 * getter builds its value anew on every read, and an implementing object can override any of them.
 * In both themes the Default, Hover and Selected text and addon colours are identical, so only the
 * item background tells the states apart.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Segmented Control component tokens.
 */
internal interface SegmentedControlTokens {

    // region Colors — Light
    val colorLightBackground: Color get() = Color(red = 125, green = 130, blue = 160, alpha = 38)
    /**
     * Item backgrounds reuse the container's RGB: Default has alpha 0, so it is fully transparent
     * and the container colour shows through, Hover adds alpha 25, and Selected is an opaque
     * colour of its own.
     */
    val colorLightItemBackgroundDefault: Color get() = Color(red = 125, green = 130, blue = 160, alpha = 0)
    val colorLightItemBackgroundHover: Color get() = Color(red = 125, green = 130, blue = 160, alpha = 25)
    val colorLightItemBackgroundSelected: Color get() = Color(red = 255, green = 255, blue = 255, alpha = 255)

    val colorLightItemLabelTextDefault: Color get() = Color(red = 24, green = 28, blue = 45, alpha = 255)
    val colorLightItemLabelTextHover: Color get() = Color(red = 24, green = 28, blue = 45, alpha = 255)
    val colorLightItemLabelTextSelected: Color get() = Color(red = 24, green = 28, blue = 45, alpha = 255)

    val colorLightItemSubtitleTextDefault: Color get() = Color(red = 85, green = 90, blue = 122, alpha = 255)
    val colorLightItemSubtitleTextHover: Color get() = Color(red = 85, green = 90, blue = 122, alpha = 255)
    val colorLightItemSubtitleTextSelected: Color get() = Color(red = 85, green = 90, blue = 122, alpha = 255)

    val colorLightItemAddonDefault: Color get() = Color(red = 24, green = 28, blue = 45, alpha = 255)
    val colorLightItemAddonHover: Color get() = Color(red = 24, green = 28, blue = 45, alpha = 255)
    val colorLightItemAddonSelected: Color get() = Color(red = 24, green = 28, blue = 45, alpha = 255)
    // endregion

    // region Colors — Dark
    val colorDarkBackground: Color get() = Color(red = 112, green = 116, blue = 149, alpha = 38)
    val colorDarkItemBackgroundDefault: Color get() = Color(red = 112, green = 116, blue = 149, alpha = 0)
    val colorDarkItemBackgroundHover: Color get() = Color(red = 112, green = 116, blue = 149, alpha = 25)
    /**
     * As in the light theme, Default and Hover tint the container RGB 112,116,149 at alpha 0 and
     * 25, while Selected is opaque 73,77,106.
     */
    val colorDarkItemBackgroundSelected: Color get() = Color(red = 73, green = 77, blue = 106, alpha = 255)

    val colorDarkItemLabelTextDefault: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorDarkItemLabelTextHover: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorDarkItemLabelTextSelected: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)

    val colorDarkItemSubtitleTextDefault: Color get() = Color(red = 148, green = 150, blue = 180, alpha = 255)
    val colorDarkItemSubtitleTextHover: Color get() = Color(red = 148, green = 150, blue = 180, alpha = 255)
    val colorDarkItemSubtitleTextSelected: Color get() = Color(red = 148, green = 150, blue = 180, alpha = 255)

    val colorDarkItemAddonDefault: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorDarkItemAddonHover: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorDarkItemAddonSelected: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    // endregion

    // region Layout — layout-item-layout-400/500/600
    val layoutItemLayout400Gap: Dp get() = 2.dp
    /**
     * Item min size, padding and gap grow together across the variants: 40, 48 and 56dp minimum
     * with 6, 8 and 10dp horizontal padding and 2, 4 and 6dp gap.
     */
    val layoutItemLayout400MinSize: Dp get() = 40.dp
    val layoutItemLayout400PaddingHorizontal: Dp get() = 6.dp
    /**
     * Item radius equals container radius minus container padding in every variant (14 - 4 = 10
     * here, 16 - 4 = 12 at 500 and 600), so changing either padding or radius breaks that match
     * unless the other follows.
     */
    val layoutItemLayout400BorderRadius: Dp get() = 10.dp

    val layoutItemLayout500Gap: Dp get() = 4.dp
    val layoutItemLayout500MinSize: Dp get() = 48.dp
    val layoutItemLayout500PaddingHorizontal: Dp get() = 8.dp
    val layoutItemLayout500BorderRadius: Dp get() = 12.dp

    val layoutItemLayout600Gap: Dp get() = 6.dp
    val layoutItemLayout600MinSize: Dp get() = 56.dp
    val layoutItemLayout600PaddingHorizontal: Dp get() = 10.dp
    val layoutItemLayout600BorderRadius: Dp get() = 12.dp
    // endregion

    // region Layout — layout-item-list-400/500/600
    val layoutItemList400PaddingHorizontal: Dp get() = 2.dp
    /**
     * The item-list paddings are 2dp in all three variants, so they do not vary with size.
     */
    val layoutItemList400PaddingBottom: Dp get() = 2.dp
    val layoutItemList500PaddingHorizontal: Dp get() = 2.dp
    val layoutItemList500PaddingBottom: Dp get() = 2.dp
    val layoutItemList600PaddingHorizontal: Dp get() = 2.dp
    val layoutItemList600PaddingBottom: Dp get() = 2.dp
    // endregion

    // region Layout — layout-layout-400/500/600
    val layoutLayout400Gap: Dp get() = 0.dp
    val layoutLayout400PaddingHorizontal: Dp get() = 4.dp
    val layoutLayout400PaddingVertical: Dp get() = 4.dp
    val layoutLayout400BorderRadius: Dp get() = 14.dp

    val layoutLayout500Gap: Dp get() = 0.dp
    val layoutLayout500PaddingHorizontal: Dp get() = 4.dp
    val layoutLayout500PaddingVertical: Dp get() = 4.dp
    val layoutLayout500BorderRadius: Dp get() = 16.dp

    val layoutLayout600Gap: Dp get() = 0.dp
    val layoutLayout600PaddingHorizontal: Dp get() = 4.dp
    val layoutLayout600PaddingVertical: Dp get() = 4.dp
    val layoutLayout600BorderRadius: Dp get() = 16.dp
    // endregion
}
