/*
 * Holds the fixed size and color values for a button control as read-only properties. Sizes are
 * grouped by tier, from 700 down to 200. Colors are grouped by theme (dark, light), by style, by
 * state (default, hover, disabled) and by content slot. No property reads another, and each getter
 * builds and returns its own Dp or Color on every read, so nothing here is cached or shared.
 * Choosing which property to read for a given tier, theme, style and state is left to the code
 * that uses the interface.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Declared internal, so only code in the same module can see or implement it. Every member has a
 * default getter, so an implementing object with an empty body already supplies the whole set.
 * Overriding one property never changes another, because none refers to another.
 */
internal interface ButtonTokens {
    // TU/Control/Button/Layout
    val layoutLayout700BorderRadius: Dp get() = 16.dp
    /**
     * Minimum size falls by 8.dp per tier, from 64 at 700 to 24 at 200. The rule is size = (tier −
     * 200) / 100 × 8 + 24. For example, tier 700 gives 5 × 8 + 24 = 64, and tier 400 gives 2 × 8 +
     * 24 = 40.
     */
    val layoutLayout700MinSize: Dp get() = 64.dp
    /**
     * Outer horizontal padding does not shrink evenly with the tier. It runs 12, 8, 10, 8, 4, 0
     * from 700 to 200, so tier 500 is wider than 600. Read each tier's value rather than deriving
     * it from its neighbours.
     */
    val layoutLayout700PaddingHorizontal: Dp get() = 12.dp
    /**
     * Radii repeat in pairs: 600 and 500 share 12.dp, and 400 and 300 share 10.dp. Only 700
     * (16.dp) and 200 (6.dp) have a radius of their own.
     */
    val layoutLayout600BorderRadius: Dp get() = 12.dp
    val layoutLayout600MinSize: Dp get() = 56.dp
    val layoutLayout600PaddingHorizontal: Dp get() = 8.dp
    val layoutLayout500BorderRadius: Dp get() = 12.dp
    val layoutLayout500MinSize: Dp get() = 48.dp
    val layoutLayout500PaddingHorizontal: Dp get() = 10.dp
    val layoutLayout400BorderRadius: Dp get() = 10.dp
    val layoutLayout400MinSize: Dp get() = 40.dp
    val layoutLayout400PaddingHorizontal: Dp get() = 8.dp
    val layoutLayout300BorderRadius: Dp get() = 10.dp
    val layoutLayout300MinSize: Dp get() = 32.dp
    val layoutLayout300PaddingHorizontal: Dp get() = 4.dp
    val layoutLayout200BorderRadius: Dp get() = 6.dp
    val layoutLayout200MinSize: Dp get() = 24.dp
    /**
     * Tier 200 is the only tier with 0.dp outer horizontal padding. It also has the smallest
     * minimum size (24.dp) and the smallest radius (6.dp).
     */
    val layoutLayout200PaddingHorizontal: Dp get() = 0.dp

    // TU/Control/Button/Layout/Content
    val layoutContent700IconPaddingHorizontal: Dp get() = 0.dp
    /**
     * Each content tier declares the same ten keys: one IconPaddingHorizontal, three Default
     * values and six WithAddon values. IconPaddingHorizontal is 0.dp in every tier.
     * ListPaddingBottom is 2.dp in every tier, for both the Default and WithAddon variants.
     */
    val layoutContent700DefaultPaddingHorizontal: Dp get() = 18.dp
    val layoutContent700DefaultListMinHeight: Dp get() = 0.dp
    val layoutContent700DefaultListPaddingBottom: Dp get() = 2.dp
    /**
     * The WithAddon gap shrinks from 12 at tier 700 to 8 at 600 and 4 at 500. It is 0.dp for tiers
     * 400, 300 and 200.
     */
    val layoutContent700WithAddonGap: Dp get() = 12.dp
    val layoutContent700WithAddonPaddingHorizontal: Dp get() = 6.dp
    /**
     * In tiers 700 and 600, list padding is one-sided: 12.dp on the right and 0.dp on the left.
     * From tier 500 down both sides are set, for example right 8 and left 4 at tier 500.
     */
    val layoutContent700WithAddonListPaddingRight: Dp get() = 12.dp
    val layoutContent700WithAddonListPaddingBottom: Dp get() = 2.dp
    val layoutContent700WithAddonListPaddingLeft: Dp get() = 0.dp
    /**
     * ListMinHeight is 0.dp for tiers 700, 600 and 500 in both variants, so those tiers set no
     * minimum. Tiers 400 and 300 use 24.dp, and tier 200 uses 20.dp.
     */
    val layoutContent700WithAddonListMinHeight: Dp get() = 0.dp
    val layoutContent600IconPaddingHorizontal: Dp get() = 0.dp
    val layoutContent600DefaultPaddingHorizontal: Dp get() = 16.dp
    val layoutContent600DefaultListMinHeight: Dp get() = 0.dp
    val layoutContent600DefaultListPaddingBottom: Dp get() = 2.dp
    val layoutContent600WithAddonGap: Dp get() = 8.dp
    val layoutContent600WithAddonPaddingHorizontal: Dp get() = 6.dp
    val layoutContent600WithAddonListPaddingRight: Dp get() = 12.dp
    val layoutContent600WithAddonListPaddingBottom: Dp get() = 2.dp
    val layoutContent600WithAddonListPaddingLeft: Dp get() = 0.dp
    val layoutContent600WithAddonListMinHeight: Dp get() = 0.dp
    val layoutContent500IconPaddingHorizontal: Dp get() = 0.dp
    val layoutContent500DefaultPaddingHorizontal: Dp get() = 10.dp
    val layoutContent500DefaultListMinHeight: Dp get() = 0.dp
    val layoutContent500DefaultListPaddingBottom: Dp get() = 2.dp
    val layoutContent500WithAddonGap: Dp get() = 4.dp
    /**
     * Tier 500 is the only tier whose WithAddon horizontal padding is 0.dp. Tier 600 above it uses
     * 6.dp, and tier 400 below it uses 2.dp.
     */
    val layoutContent500WithAddonPaddingHorizontal: Dp get() = 0.dp
    val layoutContent500WithAddonListPaddingRight: Dp get() = 8.dp
    val layoutContent500WithAddonListPaddingBottom: Dp get() = 2.dp
    val layoutContent500WithAddonListPaddingLeft: Dp get() = 4.dp
    val layoutContent500WithAddonListMinHeight: Dp get() = 0.dp
    val layoutContent400IconPaddingHorizontal: Dp get() = 0.dp
    /**
     * Tiers 400 and 300 hold identical values for all ten content keys, so a change meant for both
     * has to be made in two places.
     */
    val layoutContent400DefaultPaddingHorizontal: Dp get() = 8.dp
    val layoutContent400DefaultListMinHeight: Dp get() = 24.dp
    val layoutContent400DefaultListPaddingBottom: Dp get() = 2.dp
    val layoutContent400WithAddonGap: Dp get() = 0.dp
    val layoutContent400WithAddonPaddingHorizontal: Dp get() = 2.dp
    val layoutContent400WithAddonListPaddingRight: Dp get() = 6.dp
    val layoutContent400WithAddonListPaddingBottom: Dp get() = 2.dp
    val layoutContent400WithAddonListPaddingLeft: Dp get() = 4.dp
    val layoutContent400WithAddonListMinHeight: Dp get() = 24.dp
    val layoutContent300IconPaddingHorizontal: Dp get() = 0.dp
    val layoutContent300DefaultPaddingHorizontal: Dp get() = 8.dp
    val layoutContent300DefaultListMinHeight: Dp get() = 24.dp
    val layoutContent300DefaultListPaddingBottom: Dp get() = 2.dp
    val layoutContent300WithAddonGap: Dp get() = 0.dp
    val layoutContent300WithAddonPaddingHorizontal: Dp get() = 2.dp
    val layoutContent300WithAddonListPaddingRight: Dp get() = 6.dp
    val layoutContent300WithAddonListPaddingBottom: Dp get() = 2.dp
    val layoutContent300WithAddonListPaddingLeft: Dp get() = 4.dp
    val layoutContent300WithAddonListMinHeight: Dp get() = 24.dp
    val layoutContent200DefaultPaddingHorizontal: Dp get() = 6.dp
    val layoutContent200DefaultListMinHeight: Dp get() = 20.dp
    val layoutContent200DefaultListPaddingBottom: Dp get() = 2.dp
    val layoutContent200WithAddonGap: Dp get() = 0.dp
    /**
     * Tier 200's WithAddon horizontal padding of 4.dp is larger than the 2.dp used by tiers 400
     * and 300.
     */
    val layoutContent200WithAddonPaddingHorizontal: Dp get() = 4.dp
    /**
     * Tier 200 is the only tier whose WithAddon right padding (2.dp) is smaller than its left
     * padding (4.dp). Tiers 500 to 300 have right padding larger than left, and tiers 700 and 600
     * have no left padding at all.
     */
    val layoutContent200WithAddonListPaddingRight: Dp get() = 2.dp
    val layoutContent200WithAddonListPaddingBottom: Dp get() = 2.dp
    val layoutContent200WithAddonListPaddingLeft: Dp get() = 4.dp
    val layoutContent200WithAddonListMinHeight: Dp get() = 20.dp
    /**
     * This key is declared last in its tier instead of first. That has no effect, because
     * properties are looked up by name.
     */
    val layoutContent200IconPaddingHorizontal: Dp get() = 0.dp

    // TU/Control/Button/Color/Dark/General
    val colorDarkGeneralContentPrimaryDefaultAddon: Color get() = Color(245, 245, 249)
    /**
     * Colors use the Compose Color(red, green, blue, alpha) integer overload, with each channel in
     * 0..255. When alpha is omitted it defaults to 255, which is fully opaque. Here the Subvalue
     * and Value slots reuse the label's RGB at alpha 153, and 153 / 255 = 60% opacity.
     */
    val colorDarkGeneralContentPrimaryDefaultLabelText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentPrimaryDefaultSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentPrimaryDefaultSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentPrimaryDefaultValueText: Color get() = Color(245, 245, 249, 153)
    /**
     * Primary hover content equals primary default content in all five slots. Within these tokens,
     * hover therefore differs only in the background, which drops from opaque to 204 / 255 = 80%
     * alpha.
     */
    val colorDarkGeneralContentPrimaryHoverAddon: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentPrimaryHoverLabelText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentPrimaryHoverSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentPrimaryHoverSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentPrimaryHoverValueText: Color get() = Color(245, 245, 249, 153)
    /**
     * Disabled content switches to another RGB at reduced alpha. The addon uses 76 / 255 ≈ 30%,
     * label and subtitle use 127 / 255 ≈ 50%, and subvalue and value use 102 / 255 = 40%. The same
     * 76/127/102 ladder appears in the primary, secondary and flat disabled sets of both themes.
     */
    val colorDarkGeneralContentPrimaryDisabledAddon: Color get() = Color(111, 93, 246, 76)
    val colorDarkGeneralContentPrimaryDisabledLabelText: Color get() = Color(111, 93, 246, 127)
    val colorDarkGeneralContentPrimaryDisabledSubtitleText: Color get() = Color(111, 93, 246, 127)
    val colorDarkGeneralContentPrimaryDisabledSubvalueText: Color get() = Color(111, 93, 246, 102)
    val colorDarkGeneralContentPrimaryDisabledValueText: Color get() = Color(111, 93, 246, 102)
    /**
     * In the secondary style, addon, label and value share one RGB (153, 150, 255). Subtitle and
     * subvalue keep the RGB used for primary labels (245, 245, 249), so the two text lines are
     * tinted differently.
     */
    val colorDarkGeneralContentSecondaryDefaultAddon: Color get() = Color(153, 150, 255)
    val colorDarkGeneralContentSecondaryDefaultLabelText: Color get() = Color(153, 150, 255)
    val colorDarkGeneralContentSecondaryDefaultSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentSecondaryDefaultSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryDefaultValueText: Color get() = Color(153, 150, 255, 153)
    /**
     * Secondary hover content repeats secondary default content exactly. Hover differs only in the
     * background, whose alpha rises from 38 to 89 (≈ 35%).
     */
    val colorDarkGeneralContentSecondaryHoverAddon: Color get() = Color(153, 150, 255)
    val colorDarkGeneralContentSecondaryHoverLabelText: Color get() = Color(153, 150, 255)
    val colorDarkGeneralContentSecondaryHoverSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentSecondaryHoverSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryHoverValueText: Color get() = Color(153, 150, 255, 153)
    val colorDarkGeneralContentSecondaryDisabledAddon: Color get() = Color(111, 93, 246, 76)
    val colorDarkGeneralContentSecondaryDisabledLabelText: Color get() = Color(111, 93, 246, 127)
    val colorDarkGeneralContentSecondaryDisabledSubtitleText: Color get() = Color(111, 93, 246, 127)
    val colorDarkGeneralContentSecondaryDisabledSubvalueText: Color get() = Color(111, 93, 246, 102)
    val colorDarkGeneralContentSecondaryDisabledValueText: Color get() = Color(111, 93, 246, 102)
    val colorDarkGeneralContentSecondaryNeutralDefaultAddon: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentSecondaryNeutralDefaultLabelText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentSecondaryNeutralDefaultSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentSecondaryNeutralDefaultSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryNeutralDefaultValueText: Color get() = Color(245, 245, 249, 153)
    /**
     * SecondaryNeutral is the only General style in this theme whose hover content differs from
     * its default. The addon and label change to two different RGBs, the value follows the label's
     * RGB at 60%, and subtitle and subvalue stay as they are.
     */
    val colorDarkGeneralContentSecondaryNeutralHoverAddon: Color get() = Color(111, 93, 246)
    val colorDarkGeneralContentSecondaryNeutralHoverLabelText: Color get() = Color(139, 135, 255)
    val colorDarkGeneralContentSecondaryNeutralHoverSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentSecondaryNeutralHoverSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryNeutralHoverValueText: Color get() = Color(139, 135, 255, 153)
    /**
     * SecondaryNeutral disabled content does not follow the 76/127/102 ladder. Label, subtitle,
     * subvalue and value all use the default text RGB at 153 alpha, and only the addon takes a
     * separate RGB.
     */
    val colorDarkGeneralContentSecondaryNeutralDisabledAddon: Color get() = Color(148, 150, 180, 153)
    val colorDarkGeneralContentSecondaryNeutralDisabledLabelText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryNeutralDisabledSubtitleText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryNeutralDisabledSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentSecondaryNeutralDisabledValueText: Color get() = Color(245, 245, 249, 153)
    /**
     * In its default state, flat content already uses the RGBs that SecondaryNeutral reaches only
     * on hover: 111, 93, 246 for the addon and 139, 135, 255 for the label and value. Flat hover
     * repeats flat default.
     */
    val colorDarkGeneralContentFlatDefaultAddon: Color get() = Color(111, 93, 246)
    val colorDarkGeneralContentFlatDefaultLabelText: Color get() = Color(139, 135, 255)
    val colorDarkGeneralContentFlatDefaultSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentFlatDefaultSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentFlatDefaultValueText: Color get() = Color(139, 135, 255, 153)
    val colorDarkGeneralContentFlatHoverAddon: Color get() = Color(111, 93, 246)
    val colorDarkGeneralContentFlatHoverLabelText: Color get() = Color(139, 135, 255)
    val colorDarkGeneralContentFlatHoverSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkGeneralContentFlatHoverSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkGeneralContentFlatHoverValueText: Color get() = Color(139, 135, 255, 153)
    /**
     * Flat disabled uses 141, 134, 255, which differs from the 111, 93, 246 used by primary and
     * secondary disabled in this theme. The alphas follow the same 76/127/102 ladder.
     */
    val colorDarkGeneralContentFlatDisabledAddon: Color get() = Color(141, 134, 255, 76)
    val colorDarkGeneralContentFlatDisabledLabelText: Color get() = Color(141, 134, 255, 127)
    val colorDarkGeneralContentFlatDisabledSubtitleText: Color get() = Color(141, 134, 255, 127)
    val colorDarkGeneralContentFlatDisabledSubvalueText: Color get() = Color(141, 134, 255, 102)
    val colorDarkGeneralContentFlatDisabledValueText: Color get() = Color(141, 134, 255, 102)
    /**
     * Each background token covers one style and state, and there are no per-slot variants.
     * Primary disabled and secondary default are the same value: 111, 93, 246 at 38 / 255 ≈ 15%.
     */
    val colorDarkGeneralBackgroundPrimaryDefault: Color get() = Color(111, 93, 246)
    val colorDarkGeneralBackgroundPrimaryHover: Color get() = Color(111, 93, 246, 204)
    val colorDarkGeneralBackgroundPrimaryDisabled: Color get() = Color(111, 93, 246, 38)
    val colorDarkGeneralBackgroundSecondaryDefault: Color get() = Color(111, 93, 246, 38)
    val colorDarkGeneralBackgroundSecondaryHover: Color get() = Color(111, 93, 246, 89)
    /**
     * Secondary disabled uses a different RGB from secondary default and hover, at the same 38
     * alpha as secondary default.
     */
    val colorDarkGeneralBackgroundSecondaryDisabled: Color get() = Color(80, 60, 186, 38)
    /**
     * Flat default and flat disabled have alpha 0, which is fully transparent whatever the RGB. A
     * flat fill therefore appears only on hover, at 45 / 255 ≈ 18%.
     */
    val colorDarkGeneralBackgroundFlatDefault: Color get() = Color(111, 93, 246, 0)
    val colorDarkGeneralBackgroundFlatHover: Color get() = Color(111, 93, 246, 45)
    val colorDarkGeneralBackgroundFlatDisabled: Color get() = Color(111, 93, 246, 0)
    /**
     * SecondaryNeutral default and disabled backgrounds are the same value, at 25 / 255 ≈ 10%
     * alpha. The hover background equals colorDarkGeneralBackgroundFlatHover exactly.
     */
    val colorDarkGeneralBackgroundSecondaryNeutralDefault: Color get() = Color(112, 116, 149, 25)
    val colorDarkGeneralBackgroundSecondaryNeutralHover: Color get() = Color(111, 93, 246, 45)
    val colorDarkGeneralBackgroundSecondaryNeutralDisabled: Color get() = Color(112, 116, 149, 25)

    // TU/Control/Button/Color/Dark/Other/Brand
    val colorDarkOtherBrandContentAlfaDefaultAddon: Color get() = Color(26, 30, 45)
    /**
     * In this theme, Alfa brand content is opaque 26, 30, 45 for addon, label and subtitle, and
     * the same RGB at 60% for the two value lines. The light theme instead uses 255, 255, 255 for
     * these slots.
     */
    val colorDarkOtherBrandContentAlfaDefaultLabelText: Color get() = Color(26, 30, 45)
    val colorDarkOtherBrandContentAlfaDefaultSubtitleText: Color get() = Color(26, 30, 45)
    val colorDarkOtherBrandContentAlfaDefaultSubvalueText: Color get() = Color(26, 30, 45, 153)
    val colorDarkOtherBrandContentAlfaDefaultValueText: Color get() = Color(26, 30, 45, 153)
    val colorDarkOtherBrandContentAlfaHoverAddon: Color get() = Color(26, 30, 45)
    val colorDarkOtherBrandContentAlfaHoverLabelText: Color get() = Color(26, 30, 45)
    val colorDarkOtherBrandContentAlfaHoverSubtitleText: Color get() = Color(26, 30, 45)
    val colorDarkOtherBrandContentAlfaHoverSubvalueText: Color get() = Color(26, 30, 45, 153)
    val colorDarkOtherBrandContentAlfaHoverValueText: Color get() = Color(26, 30, 45, 153)
    /**
     * Brand disabled content reuses the background's RGB (239, 49, 36). Label and subtitle use
     * alpha 102 (40%) instead of the General 127, while the addon and the value lines use 76 (≈
     * 30%).
     */
    val colorDarkOtherBrandContentAlfaDisabledAddon: Color get() = Color(239, 49, 36, 76)
    val colorDarkOtherBrandContentAlfaDisabledLabelText: Color get() = Color(239, 49, 36, 102)
    val colorDarkOtherBrandContentAlfaDisabledSubtitleText: Color get() = Color(239, 49, 36, 102)
    val colorDarkOtherBrandContentAlfaDisabledSubvalueText: Color get() = Color(239, 49, 36, 76)
    val colorDarkOtherBrandContentAlfaDisabledValueText: Color get() = Color(239, 49, 36, 76)
    val colorDarkOtherBrandBackgroundAlfaDefault: Color get() = Color(239, 49, 36)
    /**
     * Brand hover switches to another opaque RGB rather than lowering alpha. Brand disabled is the
     * default RGB at 38 / 255 ≈ 15%.
     */
    val colorDarkOtherBrandBackgroundAlfaHover: Color get() = Color(222, 46, 33)
    val colorDarkOtherBrandBackgroundAlfaDisabled: Color get() = Color(239, 49, 36, 38)

    // TU/Control/Button/Color/Dark/Special
    val colorDarkSpecialContentContrastHighNeutralDefaultAddon: Color get() = Color(46, 50, 71)
    /**
     * ContrastHigh content uses one RGB (46, 50, 71), opaque for addon, label and subtitle and at
     * 60% for subvalue and value. Its hover slots repeat the default slots exactly.
     */
    val colorDarkSpecialContentContrastHighNeutralDefaultLabelText: Color get() = Color(46, 50, 71)
    val colorDarkSpecialContentContrastHighNeutralDefaultSubtitleText: Color get() = Color(46, 50, 71)
    val colorDarkSpecialContentContrastHighNeutralDefaultSubvalueText: Color get() = Color(46, 50, 71, 153)
    val colorDarkSpecialContentContrastHighNeutralDefaultValueText: Color get() = Color(46, 50, 71, 153)
    val colorDarkSpecialContentContrastHighNeutralHoverAddon: Color get() = Color(46, 50, 71)
    val colorDarkSpecialContentContrastHighNeutralHoverLabelText: Color get() = Color(46, 50, 71)
    val colorDarkSpecialContentContrastHighNeutralHoverSubtitleText: Color get() = Color(46, 50, 71)
    val colorDarkSpecialContentContrastHighNeutralHoverSubvalueText: Color get() = Color(46, 50, 71, 153)
    val colorDarkSpecialContentContrastHighNeutralHoverValueText: Color get() = Color(46, 50, 71, 153)
    /**
     * ContrastHigh disabled content switches to 52, 57, 84. Alphas are 63 (≈ 25%) for the addon,
     * 102 (40%) for label and subtitle, and 76 (≈ 30%) for the value lines.
     */
    val colorDarkSpecialContentContrastHighNeutralDisabledAddon: Color get() = Color(52, 57, 84, 63)
    val colorDarkSpecialContentContrastHighNeutralDisabledLabelText: Color get() = Color(52, 57, 84, 102)
    val colorDarkSpecialContentContrastHighNeutralDisabledSubtitleText: Color get() = Color(52, 57, 84, 102)
    val colorDarkSpecialContentContrastHighNeutralDisabledSubvalueText: Color get() = Color(52, 57, 84, 76)
    val colorDarkSpecialContentContrastHighNeutralDisabledValueText: Color get() = Color(52, 57, 84, 76)
    /**
     * The ContrastHigh disabled background equals the default background, both opaque, so the
     * disabled state shows only through the content tokens. Hover is the same RGB at 229 / 255 ≈
     * 90%.
     */
    val colorDarkSpecialBackgroundContrastHighNeutralDefault: Color get() = Color(245, 245, 249)
    val colorDarkSpecialBackgroundContrastHighNeutralHover: Color get() = Color(245, 245, 249, 229)
    val colorDarkSpecialBackgroundContrastHighNeutralDisabled: Color get() = Color(245, 245, 249)
    val colorDarkSpecialContentContrastLowNeutralDefaultAddon: Color get() = Color(245, 245, 249)
    /**
     * ContrastLow default content equals the dark General primary default content slot for slot.
     */
    val colorDarkSpecialContentContrastLowNeutralDefaultLabelText: Color get() = Color(245, 245, 249)
    val colorDarkSpecialContentContrastLowNeutralDefaultSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkSpecialContentContrastLowNeutralDefaultSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkSpecialContentContrastLowNeutralDefaultValueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkSpecialContentContrastLowNeutralHoverAddon: Color get() = Color(245, 245, 249)
    val colorDarkSpecialContentContrastLowNeutralHoverLabelText: Color get() = Color(245, 245, 249)
    val colorDarkSpecialContentContrastLowNeutralHoverSubtitleText: Color get() = Color(245, 245, 249)
    val colorDarkSpecialContentContrastLowNeutralHoverSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorDarkSpecialContentContrastLowNeutralHoverValueText: Color get() = Color(245, 245, 249, 153)
    /**
     * ContrastLow disabled content keeps the default RGB and lowers alpha only. The addon is at 38
     * (≈ 15%), label and subtitle at 76 (≈ 30%), and the value lines at 51 (20%).
     */
    val colorDarkSpecialContentContrastLowNeutralDisabledAddon: Color get() = Color(245, 245, 249, 38)
    val colorDarkSpecialContentContrastLowNeutralDisabledLabelText: Color get() = Color(245, 245, 249, 76)
    val colorDarkSpecialContentContrastLowNeutralDisabledSubtitleText: Color get() = Color(245, 245, 249, 76)
    val colorDarkSpecialContentContrastLowNeutralDisabledSubvalueText: Color get() = Color(245, 245, 249, 51)
    val colorDarkSpecialContentContrastLowNeutralDisabledValueText: Color get() = Color(245, 245, 249, 51)
    /**
     * The ContrastLow default and disabled backgrounds are equal and opaque. Hover is a different
     * opaque RGB.
     */
    val colorDarkSpecialBackgroundContrastLowNeutralDefault: Color get() = Color(41, 44, 64)
    val colorDarkSpecialBackgroundContrastLowNeutralHover: Color get() = Color(47, 38, 79)
    val colorDarkSpecialBackgroundContrastLowNeutralDisabled: Color get() = Color(41, 44, 64)

    // TU/Control/Button/Color/Light/General
    val colorLightGeneralContentPrimaryDefaultAddon: Color get() = Color(255, 255, 255)
    /**
     * Light primary content is opaque 255, 255, 255, with subvalue and value at 153 (60%). Hover
     * repeats default exactly.
     */
    val colorLightGeneralContentPrimaryDefaultLabelText: Color get() = Color(255, 255, 255)
    val colorLightGeneralContentPrimaryDefaultSubtitleText: Color get() = Color(255, 255, 255)
    val colorLightGeneralContentPrimaryDefaultSubvalueText: Color get() = Color(255, 255, 255, 153)
    val colorLightGeneralContentPrimaryDefaultValueText: Color get() = Color(255, 255, 255, 153)
    val colorLightGeneralContentPrimaryHoverAddon: Color get() = Color(255, 255, 255)
    val colorLightGeneralContentPrimaryHoverLabelText: Color get() = Color(255, 255, 255)
    val colorLightGeneralContentPrimaryHoverSubtitleText: Color get() = Color(255, 255, 255)
    val colorLightGeneralContentPrimaryHoverSubvalueText: Color get() = Color(255, 255, 255, 153)
    val colorLightGeneralContentPrimaryHoverValueText: Color get() = Color(255, 255, 255, 153)
    /**
     * Light primary disabled uses 141, 134, 255 where the dark theme uses 111, 93, 246, with the
     * same 76/127/102 alphas.
     */
    val colorLightGeneralContentPrimaryDisabledAddon: Color get() = Color(141, 134, 255, 76)
    val colorLightGeneralContentPrimaryDisabledLabelText: Color get() = Color(141, 134, 255, 127)
    val colorLightGeneralContentPrimaryDisabledSubtitleText: Color get() = Color(141, 134, 255, 127)
    val colorLightGeneralContentPrimaryDisabledSubvalueText: Color get() = Color(141, 134, 255, 102)
    val colorLightGeneralContentPrimaryDisabledValueText: Color get() = Color(141, 134, 255, 102)
    val colorLightGeneralContentSecondaryDefaultAddon: Color get() = Color(91, 64, 232)
    val colorLightGeneralContentSecondaryDefaultLabelText: Color get() = Color(91, 64, 232)
    /**
     * In light secondary, subtitle and subvalue use 24, 28, 45. The value line uses 101, 78, 239
     * at 60%, which differs from the addon and label RGB (91, 64, 232). In the dark secondary set,
     * by contrast, value shares the label's RGB.
     */
    val colorLightGeneralContentSecondaryDefaultSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentSecondaryDefaultSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryDefaultValueText: Color get() = Color(101, 78, 239, 153)
    val colorLightGeneralContentSecondaryHoverAddon: Color get() = Color(91, 64, 232)
    val colorLightGeneralContentSecondaryHoverLabelText: Color get() = Color(91, 64, 232)
    val colorLightGeneralContentSecondaryHoverSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentSecondaryHoverSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryHoverValueText: Color get() = Color(101, 78, 239, 153)
    val colorLightGeneralContentSecondaryDisabledAddon: Color get() = Color(141, 134, 255, 76)
    val colorLightGeneralContentSecondaryDisabledLabelText: Color get() = Color(141, 134, 255, 127)
    val colorLightGeneralContentSecondaryDisabledSubtitleText: Color get() = Color(141, 134, 255, 127)
    val colorLightGeneralContentSecondaryDisabledSubvalueText: Color get() = Color(141, 134, 255, 102)
    val colorLightGeneralContentSecondaryDisabledValueText: Color get() = Color(141, 134, 255, 102)
    val colorLightGeneralContentSecondaryNeutralDefaultAddon: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentSecondaryNeutralDefaultLabelText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentSecondaryNeutralDefaultSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentSecondaryNeutralDefaultSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryNeutralDefaultValueText: Color get() = Color(24, 28, 45, 153)
    /**
     * As in the dark theme, only SecondaryNeutral changes content on hover. The addon becomes 111,
     * 93, 246 and the label and value become 101, 78, 239, so the addon and label differ from each
     * other.
     */
    val colorLightGeneralContentSecondaryNeutralHoverAddon: Color get() = Color(111, 93, 246)
    val colorLightGeneralContentSecondaryNeutralHoverLabelText: Color get() = Color(101, 78, 239)
    val colorLightGeneralContentSecondaryNeutralHoverSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentSecondaryNeutralHoverSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryNeutralHoverValueText: Color get() = Color(101, 78, 239, 153)
    /**
     * SecondaryNeutral disabled content uses alpha 153 in every slot. The addon uses 85, 90, 122,
     * and the four text slots keep the default text RGB.
     */
    val colorLightGeneralContentSecondaryNeutralDisabledAddon: Color get() = Color(85, 90, 122, 153)
    val colorLightGeneralContentSecondaryNeutralDisabledLabelText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryNeutralDisabledSubtitleText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryNeutralDisabledSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentSecondaryNeutralDisabledValueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentFlatDefaultAddon: Color get() = Color(111, 93, 246)
    /**
     * Light flat default content already uses the hover RGBs of SecondaryNeutral: 111, 93, 246 for
     * the addon and 101, 78, 239 for the label and value. Flat hover repeats flat default.
     */
    val colorLightGeneralContentFlatDefaultLabelText: Color get() = Color(101, 78, 239)
    val colorLightGeneralContentFlatDefaultSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentFlatDefaultSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentFlatDefaultValueText: Color get() = Color(101, 78, 239, 153)
    val colorLightGeneralContentFlatHoverAddon: Color get() = Color(111, 93, 246)
    val colorLightGeneralContentFlatHoverLabelText: Color get() = Color(101, 78, 239)
    val colorLightGeneralContentFlatHoverSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightGeneralContentFlatHoverSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightGeneralContentFlatHoverValueText: Color get() = Color(101, 78, 239, 153)
    val colorLightGeneralContentFlatDisabledAddon: Color get() = Color(141, 134, 255, 76)
    val colorLightGeneralContentFlatDisabledLabelText: Color get() = Color(141, 134, 255, 127)
    val colorLightGeneralContentFlatDisabledSubtitleText: Color get() = Color(141, 134, 255, 127)
    val colorLightGeneralContentFlatDisabledSubvalueText: Color get() = Color(141, 134, 255, 102)
    val colorLightGeneralContentFlatDisabledValueText: Color get() = Color(141, 134, 255, 102)
    val colorLightGeneralBackgroundPrimaryDefault: Color get() = Color(111, 93, 246)
    /**
     * Light primary hover changes RGB and stays opaque, whereas the dark theme lowers alpha to 80%
     * instead. Primary disabled, secondary default and secondary disabled all share 111, 93, 246
     * at 25 / 255 ≈ 10%.
     */
    val colorLightGeneralBackgroundPrimaryHover: Color get() = Color(101, 78, 239)
    val colorLightGeneralBackgroundPrimaryDisabled: Color get() = Color(111, 93, 246, 25)
    val colorLightGeneralBackgroundSecondaryDefault: Color get() = Color(111, 93, 246, 25)
    val colorLightGeneralBackgroundSecondaryHover: Color get() = Color(111, 93, 246, 45)
    val colorLightGeneralBackgroundSecondaryDisabled: Color get() = Color(111, 93, 246, 25)
    /**
     * The light flat backgrounds are identical to the dark ones: transparent at default and
     * disabled, and 45 alpha on hover.
     */
    val colorLightGeneralBackgroundFlatDefault: Color get() = Color(111, 93, 246, 0)
    val colorLightGeneralBackgroundFlatHover: Color get() = Color(111, 93, 246, 45)
    val colorLightGeneralBackgroundFlatDisabled: Color get() = Color(111, 93, 246, 0)
    /**
     * SecondaryNeutral default and disabled are the same value, 125, 130, 160 at ≈ 10%. Hover
     * equals colorLightGeneralBackgroundFlatHover exactly.
     */
    val colorLightGeneralBackgroundSecondaryNeutralDefault: Color get() = Color(125, 130, 160, 25)
    val colorLightGeneralBackgroundSecondaryNeutralHover: Color get() = Color(111, 93, 246, 45)
    val colorLightGeneralBackgroundSecondaryNeutralDisabled: Color get() = Color(125, 130, 160, 25)

    // TU/Control/Button/Color/Light/Other/Brand
    val colorLightOtherBrandContentAlfaDefaultAddon: Color get() = Color(255, 255, 255)
    /**
     * Light brand content is opaque 255, 255, 255 for addon, label and subtitle, and 60% for the
     * value lines. Hover repeats default.
     */
    val colorLightOtherBrandContentAlfaDefaultLabelText: Color get() = Color(255, 255, 255)
    val colorLightOtherBrandContentAlfaDefaultSubtitleText: Color get() = Color(255, 255, 255)
    val colorLightOtherBrandContentAlfaDefaultSubvalueText: Color get() = Color(255, 255, 255, 153)
    val colorLightOtherBrandContentAlfaDefaultValueText: Color get() = Color(255, 255, 255, 153)
    val colorLightOtherBrandContentAlfaHoverAddon: Color get() = Color(255, 255, 255)
    val colorLightOtherBrandContentAlfaHoverLabelText: Color get() = Color(255, 255, 255)
    val colorLightOtherBrandContentAlfaHoverSubtitleText: Color get() = Color(255, 255, 255)
    val colorLightOtherBrandContentAlfaHoverSubvalueText: Color get() = Color(255, 255, 255, 153)
    val colorLightOtherBrandContentAlfaHoverValueText: Color get() = Color(255, 255, 255, 153)
    /**
     * The light brand disabled content and all three light brand backgrounds are identical to the
     * dark brand values. A change to one theme's brand set is therefore not mirrored in the other
     * automatically.
     */
    val colorLightOtherBrandContentAlfaDisabledAddon: Color get() = Color(239, 49, 36, 76)
    val colorLightOtherBrandContentAlfaDisabledLabelText: Color get() = Color(239, 49, 36, 102)
    val colorLightOtherBrandContentAlfaDisabledSubtitleText: Color get() = Color(239, 49, 36, 102)
    val colorLightOtherBrandContentAlfaDisabledSubvalueText: Color get() = Color(239, 49, 36, 76)
    val colorLightOtherBrandContentAlfaDisabledValueText: Color get() = Color(239, 49, 36, 76)
    val colorLightOtherBrandBackgroundAlfaDefault: Color get() = Color(239, 49, 36)
    val colorLightOtherBrandBackgroundAlfaHover: Color get() = Color(222, 46, 33)
    val colorLightOtherBrandBackgroundAlfaDisabled: Color get() = Color(239, 49, 36, 38)

    // TU/Control/Button/Color/Light/Special
    val colorLightSpecialContentContrastHighNeutralDefaultAddon: Color get() = Color(245, 245, 249)
    /**
     * Light ContrastHigh content uses 245, 245, 249, the same RGB as dark ContrastLow content,
     * opaque and at 60% for the value lines. Hover repeats default.
     */
    val colorLightSpecialContentContrastHighNeutralDefaultLabelText: Color get() = Color(245, 245, 249)
    val colorLightSpecialContentContrastHighNeutralDefaultSubtitleText: Color get() = Color(245, 245, 249)
    val colorLightSpecialContentContrastHighNeutralDefaultSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorLightSpecialContentContrastHighNeutralDefaultValueText: Color get() = Color(245, 245, 249, 153)
    val colorLightSpecialContentContrastHighNeutralHoverAddon: Color get() = Color(245, 245, 249)
    val colorLightSpecialContentContrastHighNeutralHoverLabelText: Color get() = Color(245, 245, 249)
    val colorLightSpecialContentContrastHighNeutralHoverSubtitleText: Color get() = Color(245, 245, 249)
    val colorLightSpecialContentContrastHighNeutralHoverSubvalueText: Color get() = Color(245, 245, 249, 153)
    val colorLightSpecialContentContrastHighNeutralHoverValueText: Color get() = Color(245, 245, 249, 153)
    /**
     * ContrastHigh disabled content mixes two RGBs. Addon, subtitle and subvalue use 229, 229,
     * 241, while label and value keep 245, 245, 249. Alphas are 38 for the addon, 76 for label and
     * subtitle, and 51 for the value lines.
     */
    val colorLightSpecialContentContrastHighNeutralDisabledAddon: Color get() = Color(229, 229, 241, 38)
    val colorLightSpecialContentContrastHighNeutralDisabledLabelText: Color get() = Color(245, 245, 249, 76)
    val colorLightSpecialContentContrastHighNeutralDisabledSubtitleText: Color get() = Color(229, 229, 241, 76)
    val colorLightSpecialContentContrastHighNeutralDisabledSubvalueText: Color get() = Color(229, 229, 241, 51)
    val colorLightSpecialContentContrastHighNeutralDisabledValueText: Color get() = Color(245, 245, 249, 51)
    val colorLightSpecialBackgroundContrastHighNeutralDefault: Color get() = Color(24, 28, 45)
    /**
     * The hover background equals the default background, and hover content equals default
     * content. From these tokens alone, hover therefore brings no color change in this style.
     * Disabled is the default RGB at 229 / 255 ≈ 90%.
     */
    val colorLightSpecialBackgroundContrastHighNeutralHover: Color get() = Color(24, 28, 45)
    val colorLightSpecialBackgroundContrastHighNeutralDisabled: Color get() = Color(24, 28, 45, 229)
    val colorLightSpecialContentContrastLowNeutralDefaultAddon: Color get() = Color(37, 42, 64)
    /**
     * Light ContrastLow default content uses three RGBs: 37, 42, 64 for the addon, 52, 57, 84 for
     * the label and 24, 28, 45 for the subtitle. Value follows the label and subvalue follows the
     * subtitle, both at 60%. Hover repeats default.
     */
    val colorLightSpecialContentContrastLowNeutralDefaultLabelText: Color get() = Color(52, 57, 84)
    val colorLightSpecialContentContrastLowNeutralDefaultSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightSpecialContentContrastLowNeutralDefaultSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightSpecialContentContrastLowNeutralDefaultValueText: Color get() = Color(52, 57, 84, 153)
    val colorLightSpecialContentContrastLowNeutralHoverAddon: Color get() = Color(37, 42, 64)
    val colorLightSpecialContentContrastLowNeutralHoverLabelText: Color get() = Color(52, 57, 84)
    val colorLightSpecialContentContrastLowNeutralHoverSubtitleText: Color get() = Color(24, 28, 45)
    val colorLightSpecialContentContrastLowNeutralHoverSubvalueText: Color get() = Color(24, 28, 45, 153)
    val colorLightSpecialContentContrastLowNeutralHoverValueText: Color get() = Color(52, 57, 84, 153)
    /**
     * Light ContrastLow disabled content is identical to dark ContrastHigh disabled content: 52,
     * 57, 84 at alphas 63, 102, 102, 76 and 76.
     */
    val colorLightSpecialContentContrastLowNeutralDisabledAddon: Color get() = Color(52, 57, 84, 63)
    val colorLightSpecialContentContrastLowNeutralDisabledLabelText: Color get() = Color(52, 57, 84, 102)
    val colorLightSpecialContentContrastLowNeutralDisabledSubtitleText: Color get() = Color(52, 57, 84, 102)
    val colorLightSpecialContentContrastLowNeutralDisabledSubvalueText: Color get() = Color(52, 57, 84, 76)
    val colorLightSpecialContentContrastLowNeutralDisabledValueText: Color get() = Color(52, 57, 84, 76)
    /**
     * The ContrastLow background is opaque 255, 255, 255 at default, a different opaque RGB on
     * hover, and 255, 255, 255 at 242 / 255 ≈ 95% when disabled.
     */
    val colorLightSpecialBackgroundContrastLowNeutralDefault: Color get() = Color(255, 255, 255)
    val colorLightSpecialBackgroundContrastLowNeutralHover: Color get() = Color(227, 228, 255)
    val colorLightSpecialBackgroundContrastLowNeutralDisabled: Color get() = Color(255, 255, 255, 242)
}
