/*
 * Holds a commercial badge's inputs: optional advertiser data, the origin passed to each callback,
 * optional legal text, and a badge size and corner that have defaults. Nested enums and the
 * Defaults object supply the allowed values, and Size converts to the design system's badge size.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import ru.torbetra.bdui.domain.models.AdvertisingData
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.fonts.Fonts

data class CommercialParams(
    val advertisingData: AdvertisingData?,
    val size: Size = Defaults.size,
    val badgePosition: BadgePosition = Defaults.badgePosition,
    val origin: CommercialOrigin,
    val legalInfo: ColoredTextUiModel?
) {
    enum class Size {
        Medium,
        Small;

        /**
         * Small maps to BadgeSize._50, Medium to BadgeSize._100.
         */
        val badgeSize: BadgeSize
            get() = when (this) {
                Small -> BadgeSize._50
                Medium -> BadgeSize._100
            }
    }

    enum class BadgePosition {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight
    }

    object Defaults {
        val size = Size.Medium
        val badgePosition = BadgePosition.BottomRight
        /**
         * 6sp text on an 8sp line, with Trim.None keeping the extra space above the first line and
         * below the last.
         */
        val textStyle = TextStyle.Default.copy(
            fontSize = 6.sp,
            fontFamily = Fonts.tutuSans,
            lineHeight = 8.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Proportional,
                trim = LineHeightStyle.Trim.None
            )
        )
    }
}
