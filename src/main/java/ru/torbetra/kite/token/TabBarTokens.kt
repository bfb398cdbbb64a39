package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Tab Bar — размеры и цвета фона TabBar (light/dark).
interface TabBarTokens {

    // === LAYOUT ===
    val layoutHeight: Dp get() = 56.dp

    // === COLORS · Light ===
    val colorLightBackground: Color get() = Color(0xFFFFFFFF)

    // === COLORS · Dark ===
    val colorDarkBackground: Color get() = Color(0xFF292C40)
}
