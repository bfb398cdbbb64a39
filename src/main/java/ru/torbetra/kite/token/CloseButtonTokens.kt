/*
 * Default close-button sizes and translucent backgrounds, each overridable by an implementer: the
 * 400 step is 32 dp square, 500 and 600 are both 40 dp, and hover raises alpha from 153 to 204.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface CloseButtonTokens {

    val layout400Width: Dp get() = 32.dp
    val layout400Height: Dp get() = 32.dp
    val layout500Width: Dp get() = 40.dp
    val layout500Height: Dp get() = 40.dp
    val layout600Width: Dp get() = 40.dp
    val layout600Height: Dp get() = 40.dp

    val colorDarkBackgroundDefault: Color get() = Color(46, 50, 71, 153)
    val colorDarkBackgroundHover: Color get() = Color(46, 50, 71, 204)
    val colorLightBackgroundDefault: Color get() = Color(229, 229, 241, 153)
    val colorLightBackgroundHover: Color get() = Color(229, 229, 241, 204)
}
