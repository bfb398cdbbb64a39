/*
 * Supplies default colors and sizes for a calendar view as read-only properties with getters. An
 * implementing object gets every value without writing any code, and can override only the ones it
 * wants changed. Colors come in two parallel sets, one with a Light prefix and one with a Dark
 * prefix, using the same suffixes in the same order, so a caller picks a set by choosing the
 * prefix. Sizes come in groups of six that differ only in the suffix Md, Lg, Sm, Xl, Xs or Xxl. An
 * interface holds no state, so each getter recomputes its value on every read and nothing is
 * cached.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Any class or object can implement this with an empty body. Overriding one property leaves the
 * others at these defaults, so changing a default here reaches every implementer that has not
 * overridden that property.
 */
interface CalendarTokens {

    /**
     * Each color uses the Compose Color constructor that takes integer red, green and blue
     * channels from 0 to 255. With no alpha argument the color is fully opaque.
     */
    val colorLightDataDefaultDefault: Color
        get() = Color(24, 28, 45)

    /**
     * Every OnSelect color in both sets is opaque white (255, 255, 255), while the matching
     * Default colors vary from state to state.
     */
    val colorLightDataDefaultOnSelect: Color
        get() = Color(255, 255, 255)

    val colorLightDataWeekendDefault: Color
        get() = Color(217, 67, 17)

    val colorLightDataWeekendOnSelect: Color
        get() = Color(255, 255, 255)

    /**
     * Disabled has a single value with no OnSelect partner, unlike the data colors above it.
     */
    val colorLightDataDisabled: Color
        get() = Color(125, 130, 160)

    val colorLightTitle: Color
        get() = Color(24, 28, 45)

    val colorLightDaysWeekDefault: Color
        get() = Color(85, 90, 122)

    val colorLightDaysWeekWeekend: Color
        get() = Color(217, 67, 17)

    /**
     * Only the positive price color differs from the other price defaults in this set. Default and
     * NoPrice both read 85, 90, 122, so the two states look identical unless one is overridden.
     */
    val colorLightPricePositiveDefault: Color
        get() = Color(56, 138, 32)

    val colorLightPricePositiveOnSelect: Color
        get() = Color(255, 255, 255)

    val colorLightPriceDefaultDefault: Color
        get() = Color(85, 90, 122)

    val colorLightPriceDefaultOnSelect: Color
        get() = Color(255, 255, 255)

    val colorLightPriceNoPriceDefault: Color
        get() = Color(85, 90, 122)

    val colorLightPriceNoPriceOnSelect: Color
        get() = Color(255, 255, 255)

    /**
     * The fourth argument is alpha on the same 0 to 255 scale, so 38 gives an opacity of 38 / 255,
     * roughly 0.15, letting whatever lies beneath show through.
     */
    val colorLightPriceLoadingDefault: Color
        get() = Color(125, 130, 160, alpha = 38)

    val colorLightPriceLoadingOnSelect: Color
        get() = Color(255, 255, 255, alpha = 38)

    /**
     * Border Default and Hover hold the same value here and in the dark set, so a hover shows no
     * border color change until one of them is overridden.
     */
    val colorLightCellBorderDefault: Color
        get() = Color(197, 198, 255)

    val colorLightCellBorderHover: Color
        get() = Color(197, 198, 255)

    /**
     * In the light set, Selected Hover is a slightly darker purple (101, 78, 239) than the default
     * (111, 93, 246), while the dark set goes lighter (139, 135, 255).
     */
    val colorLightCellItemSelectedDefault: Color
        get() = Color(111, 93, 246)

    val colorLightCellItemSelectedHover: Color
        get() = Color(101, 78, 239)

    /**
     * UnselectedHover and BackgroundMulti share the selected purple at alpha 38, so both are a
     * faint version of the selected fill.
     */
    val colorLightCellItemUnselectedHover: Color
        get() = Color(111, 93, 246, alpha = 38)

    val colorLightCellBackgroundMulti: Color
        get() = Color(111, 93, 246, alpha = 38)

    /**
     * The CellDataPrice colors repeat the Cell colors one for one, value for value. Because they
     * are separate properties, either group can be overridden without touching the other.
     */
    val colorLightCellDataPriceBorderDefault: Color
        get() = Color(197, 198, 255)

    val colorLightCellDataPriceBorderHover: Color
        get() = Color(197, 198, 255)

    val colorLightCellDataPricePanelSelectedDefault: Color
        get() = Color(111, 93, 246)

    val colorLightCellDataPricePanelSelectedHover: Color
        get() = Color(101, 78, 239)

    val colorLightCellDataPricePanelUnselectedHover: Color
        get() = Color(111, 93, 246, alpha = 38)

    val colorLightCellDataPriceBackgroundMulti: Color
        get() = Color(111, 93, 246, alpha = 38)

    /**
     * The dark set mirrors the light set member for member. Text colors move toward light values
     * such as 245, 245, 249, while the purple selected fill stays the same 111, 93, 246.
     */
    val colorDarkDataDefaultDefault: Color
        get() = Color(245, 245, 249)

    val colorDarkDataDefaultOnSelect: Color
        get() = Color(255, 255, 255)

    val colorDarkDataWeekendDefault: Color
        get() = Color(247, 107, 59)

    val colorDarkDataWeekendOnSelect: Color
        get() = Color(255, 255, 255)

    val colorDarkDataDisabled: Color
        get() = Color(112, 116, 149)

    val colorDarkTitle: Color
        get() = Color(245, 245, 249)

    val colorDarkDaysWeekDefault: Color
        get() = Color(148, 150, 180)

    val colorDarkDaysWeekWeekend: Color
        get() = Color(247, 107, 59)

    val colorDarkPricePositiveDefault: Color
        get() = Color(94, 166, 67)

    val colorDarkPricePositiveOnSelect: Color
        get() = Color(255, 255, 255)

    val colorDarkPriceDefaultDefault: Color
        get() = Color(148, 150, 180)

    val colorDarkPriceDefaultOnSelect: Color
        get() = Color(255, 255, 255)

    val colorDarkPriceNoPriceDefault: Color
        get() = Color(148, 150, 180)

    val colorDarkPriceNoPriceOnSelect: Color
        get() = Color(255, 255, 255)

    /**
     * Dark loading uses the dark disabled gray (112, 116, 149) at alpha 38, just as the light
     * loading color uses the light disabled gray.
     */
    val colorDarkPriceLoadingDefault: Color
        get() = Color(112, 116, 149, alpha = 38)

    val colorDarkPriceLoadingOnSelect: Color
        get() = Color(255, 255, 255, alpha = 38)

    /**
     * Dark borders use a deep purple (82, 68, 147) in place of the light set's pale 197, 198, 255.
     */
    val colorDarkCellBorderDefault: Color
        get() = Color(82, 68, 147)

    val colorDarkCellBorderHover: Color
        get() = Color(82, 68, 147)

    val colorDarkCellItemSelectedDefault: Color
        get() = Color(111, 93, 246)

    val colorDarkCellItemSelectedHover: Color
        get() = Color(139, 135, 255)

    val colorDarkCellItemUnselectedHover: Color
        get() = Color(111, 93, 246, alpha = 38)

    val colorDarkCellBackgroundMulti: Color
        get() = Color(111, 93, 246, alpha = 38)

    val colorDarkCellDataPriceBorderDefault: Color
        get() = Color(82, 68, 147)

    val colorDarkCellDataPriceBorderHover: Color
        get() = Color(82, 68, 147)

    val colorDarkCellDataPricePanelSelectedDefault: Color
        get() = Color(111, 93, 246)

    val colorDarkCellDataPricePanelSelectedHover: Color
        get() = Color(139, 135, 255)

    val colorDarkCellDataPricePanelUnselectedHover: Color
        get() = Color(111, 93, 246, alpha = 38)

    val colorDarkCellDataPriceBackgroundMulti: Color
        get() = Color(111, 93, 246, alpha = 38)

    /**
     * Dp values come from the dp extension on Int. Gaps split by size: Md, Sm and Xs share one
     * value and Lg, Xl and Xxl share another, here 0dp for the first three and 12dp for the rest.
     */
    val layoutGapMd: Dp
        get() = 0.dp
    val layoutGapLg: Dp
        get() = 12.dp
    val layoutGapSm: Dp
        get() = 0.dp
    val layoutGapXl: Dp
        get() = 12.dp
    val layoutGapXs: Dp
        get() = 0.dp
    val layoutGapXxl: Dp
        get() = 12.dp
    /**
     * Horizontal and vertical panel padding follow the same split, with 8dp for Md, Sm and Xs and
     * 0dp for Lg, Xl and Xxl.
     */
    val layoutPanelPaddingHorizontalMd: Dp
        get() = 8.dp
    val layoutPanelPaddingHorizontalLg: Dp
        get() = 0.dp
    val layoutPanelPaddingHorizontalSm: Dp
        get() = 8.dp
    val layoutPanelPaddingHorizontalXl: Dp
        get() = 0.dp
    val layoutPanelPaddingHorizontalXs: Dp
        get() = 8.dp
    val layoutPanelPaddingHorizontalXxl: Dp
        get() = 0.dp
    val layoutPanelPaddingVerticalMd: Dp
        get() = 8.dp
    val layoutPanelPaddingVerticalLg: Dp
        get() = 0.dp
    val layoutPanelPaddingVerticalSm: Dp
        get() = 8.dp
    val layoutPanelPaddingVerticalXl: Dp
        get() = 0.dp
    val layoutPanelPaddingVerticalXs: Dp
        get() = 8.dp
    val layoutPanelPaddingVerticalXxl: Dp
        get() = 0.dp
    /**
     * Panel corner radius is 16dp at Md, Sm and Xs and 0dp at Lg, Xl and Xxl, which gives square
     * corners at those three sizes.
     */
    val layoutPanelBorderRadiusMd: Dp
        get() = 16.dp
    val layoutPanelBorderRadiusLg: Dp
        get() = 0.dp
    val layoutPanelBorderRadiusSm: Dp
        get() = 16.dp
    val layoutPanelBorderRadiusXl: Dp
        get() = 0.dp
    val layoutPanelBorderRadiusXs: Dp
        get() = 16.dp
    val layoutPanelBorderRadiusXxl: Dp
        get() = 0.dp
    /**
     * Row days-week padding keeps the 8dp / 0dp split of the panel padding.
     */
    val layoutRowDaysWeekPaddingHorizontalMd: Dp
        get() = 8.dp
    val layoutRowDaysWeekPaddingHorizontalLg: Dp
        get() = 0.dp
    val layoutRowDaysWeekPaddingHorizontalSm: Dp
        get() = 8.dp
    val layoutRowDaysWeekPaddingHorizontalXl: Dp
        get() = 0.dp
    val layoutRowDaysWeekPaddingHorizontalXs: Dp
        get() = 8.dp
    val layoutRowDaysWeekPaddingHorizontalXxl: Dp
        get() = 0.dp
    /**
     * From here most size groups hold one value for all six suffixes. For min width, bottom
     * padding, item gap, height, vertical padding, border and radius, the suffix currently makes
     * no difference.
     */
    val layoutDaysWeekMinWidthMd: Dp
        get() = 40.dp
    val layoutDaysWeekMinWidthLg: Dp
        get() = 40.dp
    val layoutDaysWeekMinWidthSm: Dp
        get() = 40.dp
    val layoutDaysWeekMinWidthXl: Dp
        get() = 40.dp
    val layoutDaysWeekMinWidthXs: Dp
        get() = 40.dp
    val layoutDaysWeekMinWidthXxl: Dp
        get() = 40.dp
    val layoutDaysWeekPaddingBottomMd: Dp
        get() = 8.dp
    val layoutDaysWeekPaddingBottomLg: Dp
        get() = 8.dp
    val layoutDaysWeekPaddingBottomSm: Dp
        get() = 8.dp
    val layoutDaysWeekPaddingBottomXl: Dp
        get() = 8.dp
    val layoutDaysWeekPaddingBottomXs: Dp
        get() = 8.dp
    val layoutDaysWeekPaddingBottomXxl: Dp
        get() = 8.dp
    val layoutItemGapMd: Dp
        get() = 2.dp
    val layoutItemGapLg: Dp
        get() = 2.dp
    val layoutItemGapSm: Dp
        get() = 2.dp
    val layoutItemGapXl: Dp
        get() = 2.dp
    val layoutItemGapXs: Dp
        get() = 2.dp
    val layoutItemGapXxl: Dp
        get() = 2.dp
    /**
     * Item height of 48dp equals layoutCellDataPriceHeight, and the 40dp min widths are equal
     * across days of week, items and price cells. If one group is changed without the other, these
     * values no longer match.
     */
    val layoutItemHeightMd: Dp
        get() = 48.dp
    val layoutItemHeightLg: Dp
        get() = 48.dp
    val layoutItemHeightSm: Dp
        get() = 48.dp
    val layoutItemHeightXl: Dp
        get() = 48.dp
    val layoutItemHeightXs: Dp
        get() = 48.dp
    val layoutItemHeightXxl: Dp
        get() = 48.dp
    val layoutItemPaddingVerticalMd: Dp
        get() = 8.dp
    val layoutItemPaddingVerticalLg: Dp
        get() = 8.dp
    val layoutItemPaddingVerticalSm: Dp
        get() = 8.dp
    val layoutItemPaddingVerticalXl: Dp
        get() = 8.dp
    val layoutItemPaddingVerticalXs: Dp
        get() = 8.dp
    val layoutItemPaddingVerticalXxl: Dp
        get() = 8.dp
    val layoutItemMinWidthMd: Dp
        get() = 40.dp
    val layoutItemMinWidthLg: Dp
        get() = 40.dp
    val layoutItemMinWidthSm: Dp
        get() = 40.dp
    val layoutItemMinWidthXl: Dp
        get() = 40.dp
    val layoutItemMinWidthXs: Dp
        get() = 40.dp
    val layoutItemMinWidthXxl: Dp
        get() = 40.dp
    /**
     * Border widths are 1dp at every size in both the item and price-cell groups.
     */
    val layoutItemBorderMd: Dp
        get() = 1.dp
    val layoutItemBorderLg: Dp
        get() = 1.dp
    val layoutItemBorderSm: Dp
        get() = 1.dp
    val layoutItemBorderXl: Dp
        get() = 1.dp
    val layoutItemBorderXs: Dp
        get() = 1.dp
    val layoutItemBorderXxl: Dp
        get() = 1.dp
    val layoutItemBorderRadiusMd: Dp
        get() = 12.dp
    val layoutItemBorderRadiusLg: Dp
        get() = 12.dp
    val layoutItemBorderRadiusSm: Dp
        get() = 12.dp
    val layoutItemBorderRadiusXl: Dp
        get() = 12.dp
    val layoutItemBorderRadiusXs: Dp
        get() = 12.dp
    val layoutItemBorderRadiusXxl: Dp
        get() = 12.dp
    /**
     * Block gap returns to the size split, with 8dp for Md, Sm and Xs and 16dp for Lg, Xl and Xxl,
     * doubling at the larger sizes.
     */
    val layoutBlockGapMd: Dp
        get() = 8.dp
    val layoutBlockGapLg: Dp
        get() = 16.dp
    val layoutBlockGapSm: Dp
        get() = 8.dp
    val layoutBlockGapXl: Dp
        get() = 16.dp
    val layoutBlockGapXs: Dp
        get() = 8.dp
    val layoutBlockGapXxl: Dp
        get() = 16.dp
    /**
     * Table gap is 4dp at every size, twice the 2dp item gap.
     */
    val layoutTableGapMd: Dp
        get() = 4.dp
    val layoutTableGapLg: Dp
        get() = 4.dp
    val layoutTableGapSm: Dp
        get() = 4.dp
    val layoutTableGapXl: Dp
        get() = 4.dp
    val layoutTableGapXs: Dp
        get() = 4.dp
    val layoutTableGapXxl: Dp
        get() = 4.dp

    // --- Cell-Data-Price ---

    val layoutCellDataPriceHeightMd: Dp
        get() = 48.dp
    /**
     * These price-cell sizes copy the item sizes above (48dp height, 2dp gap, 8dp vertical
     * padding, 12dp radius, 40dp min width, 1dp border). They are separate properties, so
     * overriding an item size leaves the price cell unchanged.
     */
    val layoutCellDataPriceHeightLg: Dp
        get() = 48.dp
    val layoutCellDataPriceHeightSm: Dp
        get() = 48.dp
    val layoutCellDataPriceHeightXl: Dp
        get() = 48.dp
    val layoutCellDataPriceHeightXs: Dp
        get() = 48.dp
    val layoutCellDataPriceHeightXxl: Dp
        get() = 48.dp
    val layoutCellDataPriceGapMd: Dp
        get() = 2.dp
    val layoutCellDataPriceGapLg: Dp
        get() = 2.dp
    val layoutCellDataPriceGapSm: Dp
        get() = 2.dp
    val layoutCellDataPriceGapXl: Dp
        get() = 2.dp
    val layoutCellDataPriceGapXs: Dp
        get() = 2.dp
    val layoutCellDataPriceGapXxl: Dp
        get() = 2.dp
    val layoutCellDataPricePaddingVerticalMd: Dp
        get() = 8.dp
    val layoutCellDataPricePaddingVerticalLg: Dp
        get() = 8.dp
    val layoutCellDataPricePaddingVerticalSm: Dp
        get() = 8.dp
    val layoutCellDataPricePaddingVerticalXl: Dp
        get() = 8.dp
    val layoutCellDataPricePaddingVerticalXs: Dp
        get() = 8.dp
    val layoutCellDataPricePaddingVerticalXxl: Dp
        get() = 8.dp
    val layoutCellDataPricePanelBorderRadiusMd: Dp
        get() = 12.dp
    val layoutCellDataPricePanelBorderRadiusLg: Dp
        get() = 12.dp
    val layoutCellDataPricePanelBorderRadiusSm: Dp
        get() = 12.dp
    val layoutCellDataPricePanelBorderRadiusXl: Dp
        get() = 12.dp
    val layoutCellDataPricePanelBorderRadiusXs: Dp
        get() = 12.dp
    val layoutCellDataPricePanelBorderRadiusXxl: Dp
        get() = 12.dp
    val layoutCellDataPriceMinWidthMd: Dp
        get() = 40.dp
    val layoutCellDataPriceMinWidthLg: Dp
        get() = 40.dp
    val layoutCellDataPriceMinWidthSm: Dp
        get() = 40.dp
    val layoutCellDataPriceMinWidthXl: Dp
        get() = 40.dp
    val layoutCellDataPriceMinWidthXs: Dp
        get() = 40.dp
    val layoutCellDataPriceMinWidthXxl: Dp
        get() = 40.dp
    val layoutCellDataPriceBorderMd: Dp
        get() = 1.dp
    val layoutCellDataPriceBorderLg: Dp
        get() = 1.dp
    val layoutCellDataPriceBorderSm: Dp
        get() = 1.dp
    val layoutCellDataPriceBorderXl: Dp
        get() = 1.dp
    val layoutCellDataPriceBorderXs: Dp
        get() = 1.dp
    val layoutCellDataPriceBorderXxl: Dp
        get() = 1.dp

    /**
     * Row data radius of 12dp equals the item and price-panel radius at every size.
     */
    val layoutRowDataBorderRadiusMd: Dp
        get() = 12.dp
    val layoutRowDataBorderRadiusLg: Dp
        get() = 12.dp
    val layoutRowDataBorderRadiusSm: Dp
        get() = 12.dp
    val layoutRowDataBorderRadiusXl: Dp
        get() = 12.dp
    val layoutRowDataBorderRadiusXs: Dp
        get() = 12.dp
    val layoutRowDataBorderRadiusXxl: Dp
        get() = 12.dp

    /**
     * Title horizontal padding follows the 8dp / 0dp split of the panel padding, so the two stay
     * equal only while both groups are changed together.
     */
    val layoutTitlePaddingHorizontalMd: Dp
        get() = 8.dp
    val layoutTitlePaddingHorizontalLg: Dp
        get() = 0.dp
    val layoutTitlePaddingHorizontalSm: Dp
        get() = 8.dp
    val layoutTitlePaddingHorizontalXl: Dp
        get() = 0.dp
    val layoutTitlePaddingHorizontalXs: Dp
        get() = 8.dp
    /**
     * Xxl is the last suffix of each group. A new size would need its own property in every group,
     * since no code here maps a suffix to a value.
     */
    val layoutTitlePaddingHorizontalXxl: Dp
        get() = 0.dp
}
