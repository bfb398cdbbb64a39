/*
 * Draws a hotel map pin: a badge with the resolved price above a small curved tail, both filled
 * with one colour picked from the point's flags. Favourite or discounted points add a leading icon
 * to the badge. The tail path is built from the Canvas size.
 */
package ru.torbetra.feed.hotels.core.presentation.ui.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.feed.hotels.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

@Composable
fun HotelMapPin(point: IFeedMapPoint) {
    // Selected outranks viewed, so a point that is both gets the selected colour.
    val petColor = when {
        point.isSelected -> colorResource(R.color.fdhc_color_map_pin_selected)
        point.isViewed -> colorResource(R.color.fdhc_color_map_pin_viewed)
        else -> colorResource(R.color.fdhc_color_map_pin_default)
    }
    // Favourite outranks discount; a point with neither flag gets no icon and a null tint.
    val (icon, iconColor) = when {
        point.isFavourite -> Icons.heart to KiteTheme.colors.contentNegativePrimary
        point.hasDiscount -> Icons.badge_percentage_sign to Color.White
        else -> null to null
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Badge(
            iconStart = icon?.let { { Icon(icon = it, contentDescription = null, tint = iconColor!!) } },
            cornerRadius = BadgeSize.L,
            color = petColor,
            text = { Text(point.price.resolve(), color = Color.White, style = TutuTextStyles.paragraphL) }
        )

        // The Column centres this 18 by 4 dp strip under the badge, and the shared colour makes
        // badge and tail read as one shape.
        Canvas(modifier = Modifier.size(18.dp, 4.dp)) {
            drawPath(tailOfPinPath(size), color = petColor, style = Fill)
        }

    }
}

/**
 * For an 18 by 4 size, the delta is 2. The first curve runs from (0,0) down to the bottom centre
 * (9,4) with controls (7,0) and (7,2). The second mirrors it back up to (18,0), and close seals
 * the top edge.
 */
private fun tailOfPinPath(size: Size) = Path().apply {
    val curveBezierDelta = size.height / 2

    moveTo(x = 0f, y = 0f)

    cubicTo(
        x1 = size.width / 2 - curveBezierDelta,
        y1 = 0f,
        x2 = size.width / 2 - curveBezierDelta,
        y2 = size.height / 2,
        x3 = size.width / 2,
        y3 = size.height,
    )

    cubicTo(
        x1 = size.width / 2 + curveBezierDelta,
        y1 = size.height / 2,
        x2 = size.width / 2 + curveBezierDelta,
        y2 = 0f,
        x3 = size.width,
        y3 = 0f,
    )

    close()
}
