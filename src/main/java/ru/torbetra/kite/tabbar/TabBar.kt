/*
 * Builds a tab bar in Compose. TabBar places a full-width row inside a Panel and follows it with a
 * separator, and each TabBarItem fills one equally weighted slot of that row with an icon, an
 * optional badge and a label. TabBar provides an unbounded ripple through LocalIndication, and
 * each item reads it back and passes it to its selectable modifier, so an item used outside TabBar
 * gets whatever indication is in scope. Item colour comes from tabColor, which animates between
 * brand and secondary colours while enabled and stays secondary when disabled.
 */
package ru.torbetra.kite.tabbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlin.math.roundToInt
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.layoutParams
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.ripple.ripple
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

/**
 * Horizontal position of the badge centre as a fraction of the icon background side, paired with
 * 1.25/7 vertically; for a 28px background the centre lands at (23, 5).
 */
private const val IconPimpleCenterFactor = 5.75f / 7f
/**
 * Length of the colour change between selected and unselected in tabColor.
 */
private const val ItemAnimationDurationMillis = 100

@Composable
fun TabBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = TabBarDefaults.backgroundColor,
    insets: WindowInsets = TabBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit
) {
    // layoutHeight sets both the ripple radius below and the minimum height of the row and of
    // every item.
    val tokens = LocalComponentTokenProvider.current.tabBarTokens
    Panel(
        modifier,
        RectangleShape,
        backgroundColor,
        Color.Unspecified
    ) {
        // The radius is half the bar height, so a 56dp bar gives a 28dp ripple; being unbounded,
        // it can spread past the item's narrower bounds.
        CompositionLocalProvider(
            LocalIndication provides ripple(
                bounded = false,
                radius = tokens.layoutHeight / 2
            )
        ) {
            // selectableGroup groups the items' selectable semantics; with every item weighted 1f,
            // the width is split equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(insets)
                    .defaultMinSize(minHeight = tokens.layoutHeight)
                    .selectableGroup(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
        HorizontalSeparator()
    }
}

@Composable
fun RowScope.TabBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    badge: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val tokens = LocalComponentTokenProvider.current.tabBarTokens
    // The State is read inside the provider below, so each animation frame recomposes only the
    // item's content.
    val tabColor = tabColor(selected, enabled)
    // Picks up the ripple provided by TabBar.
    val smallRipple = LocalIndication.current
    // The same size is provided to the icon and used to place the badge, so both agree.
    val iconSize = RichIconSize(250)
    Column(
        modifier = modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = smallRipple,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick
            )
            .defaultMinSize(minHeight = tokens.layoutHeight)
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CompositionLocalProvider(
            LocalContentColor provides tabColor.value,
            LocalTextStyle provides TypographyTokens.compact300,
            LocalRichIconSize provides iconSize
        ) {
            // Clearing semantics here hides the icon and badge from accessibility, leaving the
            // label and the tab's selection state to describe it.
            Box(modifier = Modifier.clearAndSetSemantics { }) {
                icon()
                if (badge != null) {
                    val backgroundSideSize = iconSize.layoutParams.backgroundSideSize
                    // Centres the badge near the top-right corner of the icon background.
                    Box(
                        modifier = Modifier.layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Offsets subtract half the badge's size so the badge's centre, not
                            // its corner, sits on the target point; the reported size stays the
                            // badge's own, so the offset does not grow the icon box.
                            val size = backgroundSideSize.toPx()
                            layout(placeable.width, placeable.height) {
                                placeable.placeRelative(
                                    x = (IconPimpleCenterFactor * size).roundToInt() - placeable.width / 2,
                                    y = (1.25f / 7f * size).roundToInt() - placeable.height / 2
                                )
                            }
                        }
                    ) {
                        badge()
                    }
                }
            }
            label()
        }
    }
}

@Composable
private fun tabColor(selected: Boolean, enabled: Boolean): State<Color> {
    // Only enabled items animate; animateColorAsState starts at its first target, so the first
    // colour appears without a transition.
    return if (enabled) {
        animateColorAsState(
            targetValue = if (selected) KiteTheme.colors.contentBrandPrimary else KiteTheme.colors.contentNeutralSecondary,
            animationSpec = tween(ItemAnimationDurationMillis),
            label = "TabBarItemColor"
        )
    } else {
        // Wrapped in a State so both branches return the same type; a disabled item is always
        // secondary regardless of selection.
        rememberUpdatedState(KiteTheme.colors.contentNeutralSecondary)
    }
}
