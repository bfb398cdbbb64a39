package ru.torbetra.kite.priceblock

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeDefaults
import ru.torbetra.kite.badge.BadgeSize

/**
 * A badge that displays special offers or benefits.
 *
 *
 * ## Appearance
 * - Container: `colors.overlayBrand`
 * - Content: White
 * - Shape: badge shape for size 100
 * - Size: 100
 *
 * @param modifier Modifier to be applied to the badge.
 * @param leadingIcon Composable icon to display at the start of the badge.
 * @param trailingIcon Composable icon to display at the end of the badge.
 * @param shape Shape of the badge. Default: badge shape for size 100.
 * @param contentColor Color of the text and icons inside the badge.
 * @param containerColor Background color of the badge.
 * @param size Size of the badge. Default: 100.
 * @param border Optional border stroke.
 * @param withBorder Whether to draw a border around the badge.
 * @param label The content to be displayed inside the badge, typically [Text].
 *
 * @see Badge for the base badge component
 */
@Composable
fun BenefitBadge(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = BadgeDefaults.shape.badgeShape(BadgeSize._100),
    contentColor: Color = Color.White,
    containerColor: Color = KiteTheme.colors.overlayBrand,
    size: BadgeSize = BadgeSize._100,
    border: BorderStroke? = null,
    withBorder: Boolean = false,
    label: @Composable () -> Unit,
) = Badge(
    modifier = modifier,
    leftAddon = leadingIcon,
    rightAddon = trailingIcon,
    size = size,
    shape = shape,
    containerColor = containerColor,
    contentColor = contentColor,
    border = border,
    content = label
)

/**
 * A badge that displays promotional information.
 *
 * ## Appearance
 * - Container: `colors.overlayPositive`
 * - Content: White
 * - Shape: Wave (wave)
 * - Size: 100
 *
 * @param modifier Modifier to be applied to the badge.
 * @param leadingIcon Composable icon to display at the start of the badge.
 * @param trailingIcon Composable icon to display at the end of the badge.
 * @param shape Shape of the badge. Default: wave shape from [BadgeDefaults].
 * @param contentColor Color of the text and icons inside the badge.
 * @param containerColor Background color of the badge.
 * @param size Size of the badge. Default: 100.
 * @param border Optional border stroke.
 * @param withBorder Whether to draw a border around the badge.
 * @param label The content to be displayed inside the badge, typically [Text].
 *
 * @see Badge for the base badge component
 */
@Composable
fun PromoBadge(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = BadgeDefaults.shape.Wave,
    contentColor: Color = Color.White,
    containerColor: Color = KiteTheme.colors.overlayPositive,
    size: BadgeSize = BadgeSize._100,
    border: BorderStroke? = null,
    withBorder: Boolean = false,
    label: @Composable () -> Unit,
) = Badge(
    modifier = modifier,
    leftAddon = leadingIcon,
    rightAddon = trailingIcon,
    size = size,
    shape = shape,
    containerColor = containerColor,
    contentColor = contentColor,
    border = border,
    content = label
)

/**
 * A badge that displays sale or discount information.
 *
 * ## Appearance
 * - Container: `colors.overlayNegative`
 * - Content: White
 * - Shape: Tilt
 * - Size: 100
 *
 * @param modifier Modifier to be applied to the badge.
 * @param leadingIcon Composable icon to display at the start of the badge.
 * @param trailingIcon Composable icon to display at the end of the badge.
 * @param shape Shape of the badge. Default: tilt shape from [BadgeDefaults].
 * @param contentColor Color of the text and icons inside the badge.
 * @param containerColor Background color of the badge.
 * @param size Size of the badge. Default: 100.
 * @param border Optional border stroke.
 * @param withBorder Whether to draw a border around the badge.
 * @param label The content to be displayed inside the badge, typically [Text].
 *
 * @see Badge for the base badge component
 */
@Composable
fun SaleBadge(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = BadgeDefaults.shape.Tilt,
    contentColor: Color = Color.White,
    containerColor: Color = KiteTheme.colors.overlayNegative,
    size: BadgeSize = BadgeSize._100,
    border: BorderStroke? = null,
    withBorder: Boolean = false,
    label: @Composable () -> Unit,
) = Badge(
    modifier = modifier,
    leftAddon = leadingIcon,
    rightAddon = trailingIcon,
    size = size,
    shape = shape,
    containerColor = containerColor,
    contentColor = contentColor,
    border = border,
    content = label
)
