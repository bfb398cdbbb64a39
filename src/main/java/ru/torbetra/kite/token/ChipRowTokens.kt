/*
 * Holds default sizes and colors for a row of chips as properties of one interface. Each property
 * has a getter that builds its Dp or Color on every read and has no backing field, so an
 * implementing object can override any single token and inherit the rest. Sizes are keyed by a
 * step of 300, 400 or 500, with plain, square and round chip forms. Colors come in a dark set and
 * a light set of 48 tokens each, with matching suffixes, keyed by chip part, primary or secondary
 * style, and selected or unselected state.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface ChipRowTokens {

    // Layout
    val layoutLayoutGapHorizontal: Dp get() = 8.dp
    val layoutLayoutGapVertical: Dp get() = 8.dp
    /**
     * Gaps shrink with the size step: the unsuffixed pair is 8 dp, the 500 step is 6 dp, and the
     * 400 and 300 steps share 4 dp, with vertical always equal to horizontal.
     */
    val layoutLayout500GapHorizontal: Dp get() = 6.dp
    val layoutLayout500GapVertical: Dp get() = 6.dp
    val layoutLayout400GapHorizontal: Dp get() = 4.dp
    val layoutLayout400GapVertical: Dp get() = 4.dp
    val layoutLayout300GapHorizontal: Dp get() = 4.dp
    val layoutLayout300GapVertical: Dp get() = 4.dp

    /**
     * At each step the minimum width equals the height (32, 40 and 48 dp), so a chip with little
     * content is never narrower than it is tall; horizontal padding grows 0, 2 and 4 dp with the
     * step.
     */
    val layoutChip300MinWidth: Dp get() = 32.dp
    val layoutChip300Height: Dp get() = 32.dp
    /**
     * The border radius stays 32 dp at all three steps rather than scaling with height, so a 32 dp
     * chip and a 48 dp chip get the same corner value.
     */
    val layoutChip300BorderRadius: Dp get() = 32.dp
    val layoutChip300PaddingHorizontal: Dp get() = 0.dp
    val layoutChip400MinWidth: Dp get() = 40.dp
    val layoutChip400Height: Dp get() = 40.dp
    val layoutChip400BorderRadius: Dp get() = 32.dp
    val layoutChip400PaddingHorizontal: Dp get() = 2.dp
    val layoutChip500MinWidth: Dp get() = 48.dp
    val layoutChip500Height: Dp get() = 48.dp
    val layoutChip500BorderRadius: Dp get() = 32.dp
    val layoutChip500PaddingHorizontal: Dp get() = 4.dp

    /**
     * Width of the outline; the only border color tokens belong to the secondary selected style,
     * so this interface gives primary chips no border color.
     */
    val layoutChipCommonBorderWidth: Dp get() = 2.dp
    val layoutChipCommonListPaddingBottom: Dp get() = 2.dp
    val layoutChipCommonListMidPaddingHorizontal: Dp get() = 12.dp
    /**
     * Label list padding is 6 dp at every step, unlike the chip's own horizontal padding, which
     * changes with the step.
     */
    val layoutChipCommonLabelList300PaddingHorizontal: Dp get() = 6.dp
    val layoutChipCommonLabelList400PaddingHorizontal: Dp get() = 6.dp
    val layoutChipCommonLabelList500PaddingHorizontal: Dp get() = 6.dp
    val layoutChipCommonAddonPaddingHorizontal: Dp get() = 4.dp
    /**
     * Left and right slot paddings mirror each other: 4 dp at 500 and 2 dp at 400 and 300, so the
     * 300 step gets 2 dp here against 0 dp for the chip padding.
     */
    val layoutChip500LeftSlotPaddingLeft: Dp get() = 4.dp
    val layoutChip500RightSlotPaddingRight: Dp get() = 4.dp
    val layoutChip400LeftSlotPaddingLeft: Dp get() = 2.dp
    val layoutChip400RightSlotPaddingRight: Dp get() = 2.dp
    val layoutChip300LeftSlotPaddingLeft: Dp get() = 2.dp
    val layoutChip300RightSlotPaddingRight: Dp get() = 2.dp

    /**
     * Square and round heights equal the plain chip heights of the same step (48, 40 and 32 dp),
     * so the forms differ only in corner radius and padding.
     */
    val layoutChipSquare500Height: Dp get() = 48.dp
    /**
     * Square corners are 12 dp at 500 and 400 but 10 dp at 300.
     */
    val layoutChipSquare500BorderRadius: Dp get() = 12.dp
    val layoutChipSquare500PaddingHorizontal: Dp get() = 8.dp
    val layoutChipSquare400Height: Dp get() = 40.dp
    val layoutChipSquare400BorderRadius: Dp get() = 12.dp
    val layoutChipSquare400PaddingHorizontal: Dp get() = 6.dp
    val layoutChipSquare300Height: Dp get() = 32.dp
    val layoutChipSquare300BorderRadius: Dp get() = 10.dp
    val layoutChipSquare300PaddingHorizontal: Dp get() = 4.dp
    /**
     * Round corners keep the plain chip's 32 dp radius, and each round padding is the square
     * padding of the same step plus 2 dp, for example 10 dp against 8 dp at 500.
     */
    val layoutChipRound500Height: Dp get() = 48.dp
    val layoutChipRound500BorderRadius: Dp get() = 32.dp
    val layoutChipRound500PaddingHorizontal: Dp get() = 10.dp
    val layoutChipRound400Height: Dp get() = 40.dp
    val layoutChipRound400BorderRadius: Dp get() = 32.dp
    val layoutChipRound400PaddingHorizontal: Dp get() = 8.dp
    val layoutChipRound300Height: Dp get() = 32.dp
    val layoutChipRound300BorderRadius: Dp get() = 32.dp
    val layoutChipRound300PaddingHorizontal: Dp get() = 6.dp

    // Dark Theme Colors
    val colorDarkChipBackgroundPrimaryUnselectedDefault: Color get() = Color(112, 116, 149, 38)
    /**
     * Colors take red, green, blue and alpha as integers from 0 to 255, so an alpha of 38 is about
     * 15% opacity and 63 about 25%; hover deepens the translucent unselected fill, while disabled
     * reuses the default fill.
     */
    val colorDarkChipBackgroundPrimaryUnselectedHover: Color get() = Color(112, 116, 149, 63)
    val colorDarkChipBackgroundPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 38)
    /**
     * The primary selected fill is fully opaque, replacing the translucent unselected tint; its
     * hover value is higher in every channel, so hover lightens it.
     */
    val colorDarkChipBackgroundPrimarySelectedDefault: Color get() = Color(111, 93, 246, 255)
    val colorDarkChipBackgroundPrimarySelectedHover: Color get() = Color(139, 135, 255, 255)
    val colorDarkChipBackgroundSecondaryUnselectedDefault: Color get() = Color(112, 116, 149, 38)
    val colorDarkChipBackgroundSecondaryUnselectedHover: Color get() = Color(112, 116, 149, 63)
    val colorDarkChipBackgroundSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 38)
    /**
     * The secondary selected fill reuses the unselected default and hover values, so in this style
     * selection shows only through the border tokens below, drawn at the common border width.
     */
    val colorDarkChipBackgroundSecondarySelectedDefault: Color get() = Color(112, 116, 149, 38)
    val colorDarkChipBackgroundSecondarySelectedHover: Color get() = Color(112, 116, 149, 63)
    /**
     * The dark secondary border swaps the two primary selected fills: its default uses the primary
     * hover color and its hover uses the primary default color.
     */
    val colorDarkChipBorderSecondarySelectedDefault: Color get() = Color(139, 135, 255, 255)
    val colorDarkChipBorderSecondarySelectedHover: Color get() = Color(111, 93, 246, 255)
    /**
     * When unselected, left addons and labels are fully opaque, while right addons and the
     * subtitle, value and subvalue texts use alpha 153, about 60%.
     */
    val colorDarkChipAddonLeftPrimaryUnselectedDefault: Color get() = Color(245, 245, 249, 255)
    /**
     * Every dark disabled addon and text color uses the same RGB as the unselected fill, but at
     * full alpha.
     */
    val colorDarkChipAddonLeftPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    /**
     * Each part has a single selected color, with no hover or disabled split; in the dark set
     * every one is fully opaque except the secondary value text, which stays at alpha 153.
     */
    val colorDarkChipAddonLeftPrimarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipAddonRightPrimaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipAddonRightPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipAddonRightPrimarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipAddonLeftSecondaryUnselectedDefault: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipAddonLeftSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipAddonLeftSecondarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipAddonRightSecondaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipAddonRightSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipAddonRightSecondarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipLabelTextPrimaryUnselectedDefault: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipLabelTextPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipLabelTextPrimarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipLabelTextSecondaryUnselectedDefault: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipLabelTextSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipLabelTextSecondarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipSubtitleTextPrimaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipSubtitleTextPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipSubtitleTextPrimarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipSubtitleTextSecondaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipSubtitleTextSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipSubtitleTextSecondarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipValueTextPrimaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipValueTextPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipValueTextPrimarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipValueTextSecondaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipValueTextSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipValueTextSecondarySelected: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipSubvalueTextPrimaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipSubvalueTextPrimaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipSubvalueTextPrimarySelected: Color get() = Color(245, 245, 249, 255)
    val colorDarkChipSubvalueTextSecondaryUnselectedDefault: Color get() = Color(245, 245, 249, 153)
    val colorDarkChipSubvalueTextSecondaryUnselectedDisabled: Color get() = Color(112, 116, 149, 255)
    val colorDarkChipSubvalueTextSecondarySelected: Color get() = Color(245, 245, 249, 255)

    // Light Theme Colors
    val colorLightChipBackgroundPrimaryUnselectedDefault: Color get() = Color(125, 130, 160, 38)
    /**
     * Light hover raises alpha from 38 to 51, about 20%, a smaller step than the dark set's 63.
     */
    val colorLightChipBackgroundPrimaryUnselectedHover: Color get() = Color(125, 130, 160, 51)
    val colorLightChipBackgroundPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 38)
    /**
     * The primary selected default is the same opaque color as in the dark set, but its hover
     * value is lower in every channel, so hover darkens it here.
     */
    val colorLightChipBackgroundPrimarySelectedDefault: Color get() = Color(111, 93, 246, 255)
    val colorLightChipBackgroundPrimarySelectedHover: Color get() = Color(101, 78, 239, 255)
    val colorLightChipBackgroundSecondaryUnselectedDefault: Color get() = Color(125, 130, 160, 38)
    val colorLightChipBackgroundSecondaryUnselectedHover: Color get() = Color(125, 130, 160, 51)
    val colorLightChipBackgroundSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 38)
    val colorLightChipBackgroundSecondarySelectedDefault: Color get() = Color(125, 130, 160, 38)
    val colorLightChipBackgroundSecondarySelectedHover: Color get() = Color(125, 130, 160, 51)
    /**
     * In the light set the secondary border follows the primary selected fills directly, default
     * to default and hover to hover.
     */
    val colorLightChipBorderSecondarySelectedDefault: Color get() = Color(111, 93, 246, 255)
    val colorLightChipBorderSecondarySelectedHover: Color get() = Color(101, 78, 239, 255)
    /**
     * Unselected light addons and texts are all fully opaque: left addons and labels share one
     * RGB, and right addons and the subtitle, value and subvalue texts share another.
     */
    val colorLightChipAddonLeftPrimaryUnselectedDefault: Color get() = Color(24, 28, 45, 255)
    /**
     * Light disabled colors likewise use the unselected fill RGB, 125, 130, 160, at full alpha.
     */
    val colorLightChipAddonLeftPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    /**
     * Primary selected parts turn white: left addons and labels at full alpha, and right addons
     * and the subtitle, value and subvalue texts at 204, which is 80%.
     */
    val colorLightChipAddonLeftPrimarySelected: Color get() = Color(255, 255, 255, 255)
    val colorLightChipAddonRightPrimaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipAddonRightPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipAddonRightPrimarySelected: Color get() = Color(255, 255, 255, 204)
    val colorLightChipAddonLeftSecondaryUnselectedDefault: Color get() = Color(24, 28, 45, 255)
    val colorLightChipAddonLeftSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    /**
     * Secondary selected parts keep their unselected default colors in the light set, matching the
     * secondary fill, which also does not change on selection.
     */
    val colorLightChipAddonLeftSecondarySelected: Color get() = Color(24, 28, 45, 255)
    val colorLightChipAddonRightSecondaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipAddonRightSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipAddonRightSecondarySelected: Color get() = Color(85, 90, 122, 255)
    val colorLightChipLabelTextPrimaryUnselectedDefault: Color get() = Color(24, 28, 45, 255)
    val colorLightChipLabelTextPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipLabelTextPrimarySelected: Color get() = Color(255, 255, 255, 255)
    val colorLightChipLabelTextSecondaryUnselectedDefault: Color get() = Color(24, 28, 45, 255)
    val colorLightChipLabelTextSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipLabelTextSecondarySelected: Color get() = Color(24, 28, 45, 255)
    val colorLightChipSubtitleTextPrimaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipSubtitleTextPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipSubtitleTextPrimarySelected: Color get() = Color(255, 255, 255, 204)
    val colorLightChipSubtitleTextSecondaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipSubtitleTextSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipSubtitleTextSecondarySelected: Color get() = Color(85, 90, 122, 255)
    val colorLightChipValueTextPrimaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipValueTextPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipValueTextPrimarySelected: Color get() = Color(255, 255, 255, 204)
    val colorLightChipValueTextSecondaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipValueTextSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipValueTextSecondarySelected: Color get() = Color(85, 90, 122, 255)
    /**
     * In the light set the subvalue tokens repeat the value tokens exactly, state for state; in
     * the dark set the two differ only for secondary selected.
     */
    val colorLightChipSubvalueTextPrimaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipSubvalueTextPrimaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipSubvalueTextPrimarySelected: Color get() = Color(255, 255, 255, 204)
    val colorLightChipSubvalueTextSecondaryUnselectedDefault: Color get() = Color(85, 90, 122, 255)
    val colorLightChipSubvalueTextSecondaryUnselectedDisabled: Color get() = Color(125, 130, 160, 255)
    val colorLightChipSubvalueTextSecondarySelected: Color get() = Color(85, 90, 122, 255)
}
