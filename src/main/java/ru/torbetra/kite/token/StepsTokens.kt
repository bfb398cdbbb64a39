/*
 * Supplies step indicator tokens as overridable interface defaults. For each theme it gives a
 * background, icon color, label color and connector color for the current, completed and wait
 * states. It adds a hover label color for completed steps only, plus layout sizes shared by both
 * themes. Colors are ARGB literals, so the first byte is the alpha.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Steps — цвета степа (current / completed / wait) + layout.
interface StepsTokens {

    // ─── Light · Background (current / completed / wait) ───
    val colorLightStepCurrentBackgroundDefault: Color get() = Color(0xFF6F5DF6)
    // Completed fill: rgba(primary, 15%)
    val colorLightStepCompletedBackgroundDefault: Color get() = Color(0x266F5DF6)
    /**
     * Alpha 0x26 is 38 of 255, about 15%, the same as the completed fill, but over a different RGB
     * value.
     */
    val colorLightStepWaitBackgroundDefault: Color get() = Color(0x267D82A0)

    // ─── Light · Icon content ───
    val colorLightStepCurrentContentDefaultIcon: Color get() = Color(0xFFFFFFFF)
    val colorLightStepCompletedContentDefaultIcon: Color get() = Color(0xFF5B40E8)
    val colorLightStepWaitContentDefaultIcon: Color get() = Color(0xFF7D82A0)

    // ─── Light · Label text ───
    val colorLightStepCurrentContentDefaultLabelText: Color get() = Color(0xFF181C2D)
    val colorLightStepCompletedContentDefaultLabelText: Color get() = Color(0xFF555A7A)
    val colorLightStepWaitContentDefaultLabelText: Color get() = Color(0xFF7D82A0)

    // ─── Light · Hover label (completed) ───
    val colorLightStepCompletedContentHoverLabelText: Color get() = Color(0xFF654EEF)

    // ─── Light · Connector ───
    val colorLightStepCurrentConnectorDefault: Color get() = Color(0xFFE5E5F1)
    /**
     * Only the completed connector has its own color, while the current and wait connectors share
     * one value.
     */
    val colorLightStepCompletedConnectorDefault: Color get() = Color(0xFF9F9BFF)
    val colorLightStepWaitConnectorDefault: Color get() = Color(0xFFE5E5F1)

    // ─── Dark · Background ───
    val colorDarkStepCurrentBackgroundDefault: Color get() = Color(0xFF6F5DF6)
    // Completed fill: rgba(primary, 15%)
    val colorDarkStepCompletedBackgroundDefault: Color get() = Color(0x266F5DF6)
    /**
     * Uses the same 0x26 alpha as the light wait fill, over a different RGB value than the light
     * theme.
     */
    val colorDarkStepWaitBackgroundDefault: Color get() = Color(0x26707495)

    // ─── Dark · Icon content ───
    val colorDarkStepCurrentContentDefaultIcon: Color get() = Color(0xFF1A1E2D)
    val colorDarkStepCompletedContentDefaultIcon: Color get() = Color(0xFF9996FF)
    val colorDarkStepWaitContentDefaultIcon: Color get() = Color(0xFF707495)

    // ─── Dark · Label text ───
    val colorDarkStepCurrentContentDefaultLabelText: Color get() = Color(0xFFF5F5F9)
    val colorDarkStepCompletedContentDefaultLabelText: Color get() = Color(0xFF9496B4)
    val colorDarkStepWaitContentDefaultLabelText: Color get() = Color(0xFF707495)

    // ─── Dark · Hover label (completed) ───
    val colorDarkStepCompletedContentHoverLabelText: Color get() = Color(0xFF8B87FF)

    // ─── Dark · Connector ───
    val colorDarkStepCurrentConnectorDefault: Color get() = Color(0xFF2E3247)
    val colorDarkStepCompletedConnectorDefault: Color get() = Color(0xFF695BC9)
    val colorDarkStepWaitConnectorDefault: Color get() = Color(0xFF2E3247)

    // ─── Layout ───
    val layoutStepMinHeight: Dp get() = 40.dp
    val layoutStepConnectorMinWidth: Dp get() = 28.dp
    val layoutStepContentGapHorizontal: Dp get() = 8.dp
    val layoutStepLabelPaddingBottom: Dp get() = 2.dp
    /**
     * These two gaps carry no Step prefix. The horizontal one, 8.dp, equals
     * layoutStepContentGapHorizontal.
     */
    val layoutGapVertical: Dp get() = 2.dp
    val layoutGapHorizontal: Dp get() = 8.dp
}
