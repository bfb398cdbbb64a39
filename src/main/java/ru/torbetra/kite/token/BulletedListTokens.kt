/*
 * Gives bulleted list spacing as overridable interface defaults: a bullet minimum width, right
 * padding for unordered bullets in three sizes, and bottom padding plus vertical and horizontal
 * gaps for small, medium and large layouts.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bullet minimum width is 28 for every size. Unordered right padding is 3 for small and 4 for
 * medium and large. The horizontal gap is 8 in all layouts, while the vertical gap (4, 6, 8) and
 * bottom padding (4, 8, 12) grow from small to large.
 */
interface BulletedListTokens {

    // /Layout/Bullet/Min-width/
    val layoutBulletMinWidth: Dp
        get() = 28.dp

    // /Layout/Bullet/Unordered/Small/Padding-Right/
    val layoutBulletUnorderedSmallPaddingRight: Dp
        get() = 3.dp

    // /Layout/Bullet/Unordered/Medium/Padding-Right/
    val layoutBulletUnorderedMediumPaddingRight: Dp
        get() = 4.dp

    // /Layout/Bullet/Unordered/Large/Padding-Right/
    val layoutBulletUnorderedLargePaddingRight: Dp
        get() = 4.dp

    // /Layout/Layout/Large/Padding-Bottom/
    val layoutLayoutLargePaddingBottom: Dp
        get() = 12.dp

    // /Layout/Layout/Large/Gap-vertical/
    val layoutLayoutLargeGapVertical: Dp
        get() = 8.dp

    // /Layout/Layout/Large/Gap-horizontal/
    val layoutLayoutLargeGapHorizontal: Dp
        get() = 8.dp

    // /Layout/Layout/Medium/Padding-Bottom/
    val layoutLayoutMediumPaddingBottom: Dp
        get() = 8.dp

    // /Layout/Layout/Medium/Gap-vertical/
    val layoutLayoutMediumGapVertical: Dp
        get() = 6.dp

    // /Layout/Layout/Medium/Gap-horizontal/
    val layoutLayoutMediumGapHorizontal: Dp
        get() = 8.dp

    // /Layout/Layout/Small/Padding-Bottom/
    val layoutLayoutSmallPaddingBottom: Dp
        get() = 4.dp

    // /Layout/Layout/Small/Gap-vertical/
    val layoutLayoutSmallGapVertical: Dp
        get() = 4.dp

    // /Layout/Layout/Small/Gap-horizontal/
    val layoutLayoutSmallGapHorizontal: Dp
        get() = 8.dp
}
