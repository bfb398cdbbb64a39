package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Tab Row — размеры icon tab, gap content, цвета фона primary/on-contrast,
// цвета контента (addon / label text) для light/dark.
interface TabRowTokens {

    // ─── Layout · Icon tab 600 / 700 (value) ───
    val layoutIconTab600RowGap: Dp get() = 16.dp
    /**
     * Row gap is 16dp for both sizes; only the content gap differs, 2dp for 600 and 4dp for 700.
     */
    val layoutIconTab600ContentGap: Dp get() = 2.dp
    val layoutIconTab700RowGap: Dp get() = 16.dp
    val layoutIconTab700ContentGap: Dp get() = 4.dp

    // ─── Light · Icon tab background (primary) ───
    val colorLightIconTabBackgroundPrimaryDefault: Color get() = Color(0x006F5DF6)
    /**
     * Default keeps the primary RGB with alpha 0x00, so it is fully transparent. Hover is 0x2D
     * (45/255 ≈ 18%) and selected is opaque.
     */
    val colorLightIconTabBackgroundPrimaryHover: Color get() = Color(0x2D6F5DF6)
    val colorLightIconTabBackgroundPrimarySelected: Color get() = Color(0xFF6F5DF6)
    // ─── Light · Icon tab background (on contrast) ───
    val colorLightIconTabBackgroundOnContrastDefault: Color get() = Color(0x006F5DF6)
    /**
     * On-contrast backgrounds carry the same values as primary; only the content colours
     * distinguish the two variants.
     */
    val colorLightIconTabBackgroundOnContrastHover: Color get() = Color(0x2D6F5DF6)
    val colorLightIconTabBackgroundOnContrastSelected: Color get() = Color(0xFF6F5DF6)

    // ─── Light · Icon tab content addon(primary) ───
    val colorLightIconTabContentPrimaryDefaultAddon: Color get() = Color(0xFF181C2D)
    val colorLightIconTabContentPrimaryHoverAddon: Color get() = Color(0xFF654EEF)
    /**
     * The selected addon turns white while the selected label keeps the hover colour 0xFF654EEF.
     */
    val colorLightIconTabContentPrimarySelectedAddon: Color get() = Color(0xFFFFFFFF)
    // ─── Light · Icon tab content label text(primary) ───
    val colorLightIconTabContentPrimaryDefaultLabelText: Color get() = Color(0xFF181C2D)
    val colorLightIconTabContentPrimaryHoverLabelText: Color get() = Color(0xFF654EEF)
    val colorLightIconTabContentPrimarySelectedLabelText: Color get() = Color(0xFF654EEF)

    // ─── Light · Icon tab content addon(on contrast) ───
    val colorLightIconTabContentOnContrastDefaultAddon: Color get() = Color(0xFFFFFFFF)
    /**
     * On-contrast content is white in every state except the selected label, which takes
     * 0xFF6F5DF6.
     */
    val colorLightIconTabContentOnContrastHoverAddon: Color get() = Color(0xFFFFFFFF)
    val colorLightIconTabContentOnContrastSelectedAddon: Color get() = Color(0xFFFFFFFF)
    // ─── Light · Icon tab content label text(on contrast) ───
    val colorLightIconTabContentOnContrastDefaultLabelText: Color get() = Color(0xFFFFFFFF)
    val colorLightIconTabContentOnContrastHoverLabelText: Color get() = Color(0xFFFFFFFF)
    val colorLightIconTabContentOnContrastSelectedLabelText: Color get() = Color(0xFF6F5DF6)

    // ─── Dark · Icon tab background (primary) ───
    val colorDarkIconTabBackgroundPrimaryDefault: Color get() = Color(0x006F5DF6)
    /**
     * Dark hover alpha 0x59 (89/255 ≈ 35%) is about twice the light hover's 18%.
     */
    val colorDarkIconTabBackgroundPrimaryHover: Color get() = Color(0x596F5DF6)
    val colorDarkIconTabBackgroundPrimarySelected: Color get() = Color(0xFF6F5DF6)
    // ─── Dark · Icon tab background (on contrast) ───
    val colorDarkIconTabBackgroundOnContrastDefault: Color get() = Color(0x006F5DF6)
    val colorDarkIconTabBackgroundOnContrastHover: Color get() = Color(0x596F5DF6)
    val colorDarkIconTabBackgroundOnContrastSelected: Color get() = Color(0xFF6F5DF6)

    // ─── Dark · Icon tab content addon(primary) ───
    val colorDarkIconTabContentPrimaryDefaultAddon: Color get() = Color(0xFFF5F5F9)
    /**
     * Dark primary addon stays 0xFFF5F5F9 in every state; only the label text changes with state.
     */
    val colorDarkIconTabContentPrimaryHoverAddon: Color get() = Color(0xFFF5F5F9)
    val colorDarkIconTabContentPrimarySelectedAddon: Color get() = Color(0xFFF5F5F9)
    // ─── Dark · Icon tab content label text(primary) ───
    val colorDarkIconTabContentPrimaryDefaultLabelText: Color get() = Color(0xFFF5F5F9)
    val colorDarkIconTabContentPrimaryHoverLabelText: Color get() = Color(0xFF8B87FF)
    val colorDarkIconTabContentPrimarySelectedLabelText: Color get() = Color(0xFF6F5DF6)

    // ─── Dark · Icon tab content addon(on contrast) ───
    val colorDarkIconTabContentOnContrastDefaultAddon: Color get() = Color(0xFFF5F5F9)
    val colorDarkIconTabContentOnContrastHoverAddon: Color get() = Color(0xFFF5F5F9)
    val colorDarkIconTabContentOnContrastSelectedAddon: Color get() = Color(0xFFF5F5F9)
    // ─── Dark · Icon tab content label text(on contrast) ───
    val colorDarkIconTabContentOnContrastDefaultLabelText: Color get() = Color(0xFFF5F5F9)
    val colorDarkIconTabContentOnContrastHoverLabelText: Color get() = Color(0xFFF5F5F9)
    val colorDarkIconTabContentOnContrastSelectedLabelText: Color get() = Color(0xFF6F5DF6)
}
