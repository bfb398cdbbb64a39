/*
 * Renders an advertisement label as a badge: an info-circle icon tinted with a light static
 * content color, followed by the localized advertisement string, on a dark static overlay. Size
 * defaults to the value of the LocalBadgeSize composition local. The click handler defaults to
 * doing nothing.
 */
package ru.torbetra.design.core.commercial

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.core.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.badge.LocalBadgeSize
import ru.torbetra.kite.color.contentStaticLightPrimary
import ru.torbetra.kite.color.overlayStaticDark
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Because size reads LocalBadgeSize.current as its default, a badge inside a provider of that
 * local takes that size unless one is passed.
 */
@Composable
public fun CommercialBadge(
    modifier: Modifier = Modifier,
    size: BadgeSize = LocalBadgeSize.current,
    onClick: () -> Unit = {}
) {
    Badge(
        modifier = modifier,
        leftAddon = {
            Icon(
                icon = Icons.info_circle_outline,
                contentDescription = null,
                tint = KiteTheme.colors.contentStaticLightPrimary
            )
        },
        size = size,
        containerColor = KiteTheme.colors.overlayStaticDark,
        onClick = onClick,
        content = {
            Text(
                text = stringResource(id = R.string.cmrl_advertisement),
                typographyStyle = TypographyStyle.Normal,
            )
        }
    )
}
