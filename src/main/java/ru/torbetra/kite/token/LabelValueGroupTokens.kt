/*
 * Supplies spacing for a label-value group as constant interface defaults. The header comes in six
 * sizes, XxSmall through XLarge, each with a top padding, a bottom padding, a gap and an icon top
 * offset; the content section and table items get single values. Header sizes are declared out of
 * size order, and nothing here selects one.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface LabelValueGroupTokens {
    // region Layout / Header
    val layoutHeaderMediumIconPaddingTop: Dp
        get() = 1.dp

    /**
     * Every header size keeps a 4 dp gap and only the paddings vary. Top plus bottom padding, for
     * example, gives 18 dp for Medium (8 + 10) but 14 dp for XLarge (8 + 6).
     */
    val layoutHeaderMediumPaddingBottom: Dp
        get() = 10.dp

    val layoutHeaderMediumPaddingTop: Dp
        get() = 8.dp

    val layoutHeaderMediumGap: Dp
        get() = 4.dp

    val layoutHeaderXLargeIconPaddingTop: Dp
        get() = 0.dp

    val layoutHeaderXLargePaddingBottom: Dp
        get() = 6.dp

    val layoutHeaderXLargePaddingTop: Dp
        get() = 8.dp

    val layoutHeaderXLargeGap: Dp
        get() = 4.dp

    val layoutHeaderXSmallIconPaddingTop: Dp
        get() = 0.dp

    val layoutHeaderXSmallPaddingBottom: Dp
        get() = 10.dp

    val layoutHeaderXSmallPaddingTop: Dp
        get() = 6.dp

    val layoutHeaderXSmallGap: Dp
        get() = 4.dp

    /**
     * Only XxSmall and Medium offset the icon by 1 dp; the other sizes use 0 dp.
     */
    val layoutHeaderXxSmallIconPaddingTop: Dp
        get() = 1.dp

    val layoutHeaderXxSmallPaddingBottom: Dp
        get() = 10.dp

    val layoutHeaderXxSmallPaddingTop: Dp
        get() = 6.dp

    val layoutHeaderXxSmallGap: Dp
        get() = 4.dp

    val layoutHeaderLargeIconPaddingTop: Dp
        get() = 0.dp

    val layoutHeaderLargePaddingBottom: Dp
        get() = 8.dp

    val layoutHeaderLargePaddingTop: Dp
        get() = 8.dp

    val layoutHeaderLargeGap: Dp
        get() = 4.dp

    val layoutHeaderSmallIconPaddingTop: Dp
        get() = 0.dp

    val layoutHeaderSmallPaddingBottom: Dp
        get() = 10.dp

    val layoutHeaderSmallPaddingTop: Dp
        get() = 8.dp

    val layoutHeaderSmallGap: Dp
        get() = 4.dp
    // endregion

    // region Layout / Content
    val layoutContentPaddingBottom: Dp
        get() = 8.dp

    /**
     * Content adds nothing above itself and 8 dp below, and its inner gap is also 8 dp.
     */
    val layoutContentPaddingTop: Dp
        get() = 0.dp

    val layoutContentGap: Dp
        get() = 8.dp
    // endregion

    // region Layout / Table Item
    val layoutTableItemGap: Dp
        get() = 4.dp
    // endregion
}
