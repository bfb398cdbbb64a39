/*
 * Draws top navigation bars in four variants: standard and two-tier "medium", each with an opaque
 * colour background or a transparent brush background. Each public function wraps one of two
 * private layouts in a rectangular Panel. The layouts apply window-inset and horizontal padding
 * through navBarContainer. They rebuild the view configuration from the current one and the navBar
 * tokens, and provide it to the icon and action slots together with a fixed button size. The title
 * slot always gets the remaining space or its own row.
 */
package ru.torbetra.kite.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.NavBarTokens

/**
 * Two-tier bar on an opaque background that defaults to the theme's mainLayout colour, with the
 * themed contentNeutralPrimary colour as the last Panel argument; the title sits below the
 * icon/actions row.
 */
@Composable
public fun MediumNavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    backgroundColor: Color = KiteTheme.colors.mainLayout,
) {
    Panel(
        modifier,
        RectangleShape,
        backgroundColor,
        KiteTheme.colors.contentNeutralPrimary,
    ) {
        MediumNavBarLayout(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * Single-row bar on an opaque background that defaults to NavBarDefaults.backgroundColor; the
 * navigation icon, title and actions share one line.
 */
@Composable
public fun NavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    backgroundColor: Color = NavBarDefaults.backgroundColor,
) {
    Panel(
        modifier,
        RectangleShape,
        backgroundColor,
        KiteTheme.colors.contentNeutralPrimary,
    ) {
        NavBarLayout(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * Two-tier bar drawn with a brush and alpha instead of a solid colour; unlike the opaque variants,
 * its last Panel argument is fixed opaque white rather than a theme colour.
 */
@Composable
public fun TransparentMediumNavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    brush: Brush = TransparentNavBarDefaults.backgroundBrush,
    alpha: Float = 1f,
) {
    // Color(255, 255, 255) is opaque white built from integer RGB components, so it ignores the
    // theme.
    Panel(
        modifier,
        RectangleShape,
        brush,
        alpha,
        Color(255, 255, 255),
    ) {
        MediumNavBarLayout(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * Single-row counterpart of TransparentMediumNavBar: the same brush, alpha and white Panel
 * arguments, laid out by NavBarLayout.
 */
@Composable
public fun TransparentNavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    brush: Brush = TransparentNavBarDefaults.backgroundBrush,
    alpha: Float = 1f,
) {
    Panel(
        modifier,
        RectangleShape,
        brush,
        alpha,
        Color(255, 255, 255),
    ) {
        NavBarLayout(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

@Composable
private fun MediumNavBarLayout(
    title: @Composable () -> Unit,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalComponentTokenProvider.current.navBarTokens
    val viewConfiguration = LocalViewConfiguration.current
    // Keyed on both inputs, so the wrapped configuration is rebuilt only when the platform
    // configuration or the token set changes, not on every recomposition.
    val scaledViewConfiguration = remember(viewConfiguration, tokens) {
        NavBarActionTouchSizeConfiguration(viewConfiguration, tokens)
    }

    Column(
        modifier = modifier
            .navBarContainer(windowInsets, tokens)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When both slots are null the whole row is skipped, so no minimum height is reserved and
        // the title block starts directly under the container padding.
        if (navigationIcon != null || actions != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(min = tokens.layoutMidSlotSmallMinHeight),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (navigationIcon != null) {
                    NavigationIconLayout(
                        viewConfiguration = scaledViewConfiguration,
                        tokens = tokens,
                        navigationIcon = navigationIcon,
                    )
                }
                // The weighted spacer takes all leftover width, so the actions still end at the
                // right edge when there is no navigation icon.
                Box(
                    modifier = Modifier.weight(1f),
                )
                if (actions != null) {
                    ActionsLayout(
                        viewConfiguration = scaledViewConfiguration,
                        tokens = tokens,
                        actions = actions,
                    )
                }
            }
        }
        // This title block gets the medium padding on both axes. propagateMinConstraints passes
        // the Box's minimum size on to the title content.
        Box(
            modifier = Modifier.padding(
                horizontal = tokens.layoutMidSlotMediumPaddingHorizontal,
                vertical = tokens.layoutMidSlotMediumPaddingVertical,
            ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            title()
        }
    }
}

@Composable
private fun NavBarLayout(
    title: @Composable () -> Unit,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalComponentTokenProvider.current.navBarTokens
    val viewConfiguration = LocalViewConfiguration.current
    val scaledViewConfiguration = remember(viewConfiguration, tokens) {
        NavBarActionTouchSizeConfiguration(viewConfiguration, tokens)
    }

    // requiredHeightIn comes after navBarContainer, so the minimum applies to the area inside the
    // insets and padding. For example, a 24 dp top inset plus the minimum gives a bar at least 24
    // dp taller than the token.
    Row(
        modifier = modifier
            .navBarContainer(windowInsets, tokens)
            .requiredHeightIn(min = tokens.layoutMidSlotSmallMinHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (navigationIcon != null) {
            NavigationIconLayout(
                viewConfiguration = scaledViewConfiguration,
                tokens = tokens,
                navigationIcon = navigationIcon,
            )
        }
        // The icon and actions are unweighted and measured first. This weighted title Box then
        // receives whatever width remains, minus its own small horizontal padding, which keeps the
        // actions pinned to the end.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = tokens.layoutMidSlotSmallPaddingHorizontal,
                )
                .weight(1f),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            title()
        }
        if (actions != null) {
            ActionsLayout(
                viewConfiguration = scaledViewConfiguration,
                tokens = tokens,
                actions = actions,
            )
        }
    }
}

/**
 * Обработка навигационной иконки
 */
@Composable
private inline fun NavigationIconLayout(
    viewConfiguration: ViewConfiguration,
    tokens: NavBarTokens,
    noinline navigationIcon: @Composable () -> Unit,
) {
    // Both slot helpers override these two locals only for their own subtree. Buttons placed in
    // the slots see the rebuilt view configuration and the fixed button size, while the title
    // keeps the outer values.
    CompositionLocalProvider(
        LocalViewConfiguration provides viewConfiguration,
        LocalButtonSize provides ButtonSize(300),
    ) {
        // requiredSizeIn ignores the parent's incoming constraints and enforces a square minimum
        // of layoutLeftSlotHeight on both sides. propagateMinConstraints stretches a smaller icon
        // up to that square, and Alignment.Center centres a larger one.
        Box(
            Modifier
                .padding(start = tokens.layoutAddonPaddingHorizontal)
                .requiredSizeIn(
                    minWidth = tokens.layoutLeftSlotHeight,
                    minHeight = tokens.layoutLeftSlotHeight,
                ),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            navigationIcon()
        }
    }
}

/**
 * Обработка дополнительных иконок
 */
@Composable
private inline fun ActionsLayout(
    viewConfiguration: ViewConfiguration,
    tokens: NavBarTokens,
    noinline actions: @Composable (RowScope.() -> Unit),
) {
    // The token is read once outside the provider lambda and reused inside it for the Row padding.
    val addonPaddingHorizontal = tokens.layoutAddonPaddingHorizontal
    CompositionLocalProvider(
        LocalViewConfiguration provides viewConfiguration,
        LocalButtonSize provides ButtonSize(300),
    ) {
        // The actions lambda already has a RowScope receiver, so it is passed directly as the Row
        // content. The items are centred vertically within at least layoutLeftSlotHeight of
        // height.
        Row(
            modifier = Modifier
                .padding(horizontal = addonPaddingHorizontal)
                .requiredHeightIn(min = tokens.layoutLeftSlotHeight),
            verticalAlignment = Alignment.CenterVertically,
            content = actions,
        )
    }
}

/**
 * The order matters: the inset padding is outermost, then the horizontal token padding, then the
 * clip. The clip therefore cuts off anything drawn into the inset or padding area, while the Panel
 * background outside this modifier still extends under the insets.
 */
private fun Modifier.navBarContainer(
    windowInsets: WindowInsets,
    tokens: NavBarTokens,
): Modifier =
    this
        .windowInsetsPadding(windowInsets)
        .padding(horizontal = tokens.layoutPaddingHorizontal)
        .clipToBounds()
