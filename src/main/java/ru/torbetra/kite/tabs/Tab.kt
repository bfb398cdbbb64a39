package ru.torbetra.kite.tabs

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.pimple.LocalPimpleSize
import ru.torbetra.kite.pimple.PimpleSize
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * A standard tab.
 *
 * This Tab implementation is based on a [Row], and places [content] into this [Row]. The content is
 * positioned in the center of the tab. An optional [pimple] is placed after the content.
 *
 * It enforces the default [Color] of the content based on its [selected] state. This
 * means that by default icon / text colors contained within this tab will be overridden.
 *
 * @param selected Whether this Tab is currently selected
 * @param onClick The callback to be invoked when this tab is selected
 * @param modifier The [Modifier] to be applied to this Tab.
 * @param pimple The pimple component to be displayed after the content, with the tab's pimple
 *   size provided.
 * @param size [TabsSize] of the Tab.
 * @param enabled Controls the enabled state of this Tab. When `false`, this component
 *   will not respond to user input, and it will appear visually disabled.
 * @param interactionSource An optional hoisted [MutableInteractionSource] for observing and
 *   emitting [Interaction]s for this Tab.
 * @param content Composable that represents the content inside the Tab.
 */
@Composable
public fun TabsDefaults.Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    pimple: (@Composable () -> Unit)? = null,
    size: TabsSize = LocalTabsSize.current,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    val layoutParams = size.layoutParams
    val colors = DefaultTabColors
    // Gap spacing applies only when a pimple follows the content. A lone child is simply centred.
    val horizontalArrangement = if (pimple != null) {
        Arrangement.spacedBy(layoutParams.tabGap, Alignment.CenterHorizontally)
    } else {
        Arrangement.Center
    }
    val indication = LocalIndication.current

    Row(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick
            )
            .defaultMinSize(
                minWidth = layoutParams.minWidth,
                minHeight = layoutParams.minHeight
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keyed on the selection, so flipping it starts the colour animation from the current
        // value.
        val transition = updateTransition(
            targetState = selected,
            label = null
        )

        // Overrides any content colour from outside the tab for everything inside it.
        val currentContentColor by contentColor(transition, colors, enabled = enabled)

        CompositionLocalProvider(
            LocalContentColor provides currentContentColor,
            LocalTextStyle provides layoutParams.textStyle,
            LocalTextOverflow provides TextOverflow.Ellipsis,
            LocalTextMaxLines provides 1,
            LocalRichIconSize provides RichIconSize(150),
        ) {
            // Weight without fill lets this row shrink so the pimple keeps its room without
            // stretching the content. The ellipsis and single-line text provided above then
            // truncate long labels.
            Row(
                modifier = Modifier.weight(weight = 1f, fill = false),
                horizontalArrangement = Arrangement.spacedBy(layoutParams.contentGap),
                verticalAlignment = Alignment.CenterVertically
            ) { content() }
        }
        // Gets a fixed pimple size, separate from the locals given to the content.
        pimple?.let {
            CompositionLocalProvider(
                LocalPimpleSize provides PimpleSize(400),
                content = pimple
            )
        }
    }
}

@Composable
private fun contentColor(
    transition: Transition<Boolean>,
    colors: TabColors,
    enabled: Boolean
): State<Color> {
    // A disabled tab shows one fixed colour whatever its selection. It is still wrapped in State
    // so callers read both branches the same way.
    if (!enabled) {
        return rememberUpdatedState(colors.disabledContentColor)
    }
    // Selecting waits 100 ms and then fades for 150 ms, ending at 250 ms. Deselecting fades for
    // 100 ms at once, so the old tab clears before the new one starts.
    return transition.animateColor(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    TabFadeInAnimationDuration,
                    TabFadeInAnimationDelay,
                    LinearEasing
                )
            } else {
                tween(
                    TabFadeOutAnimationDuration,
                    easing = LinearEasing
                )
            }
        },
        label = "ColorAnimation"
    ) { selected ->
        if (selected) colors.selectedContentColor else colors.contentColor
    }
}

private val DefaultTabColors: TabColors
    @Composable
    get() {
        val colors = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current

        // Cached once per colour scheme, keyed by this prefix plus the scheme's toString(). The
        // cast holds only while nothing else stores a non-TabColors value under a key of this
        // shape.
        return provider.componentParamsCache.getOrPut(DefaultTabColorsKey + colors.toString()) {
            val tokens = provider.tabsTokens

            when (colors) {
                // Only ColorScheme.Light gets the light tokens; every other scheme falls through to
                // the dark ones.
                ColorScheme.Light ->
                    TabColors(
                        tokens.colorLightTabContentDefaultLabelText,
                        tokens.colorLightTabContentSelectedLabelText,
                        tokens.colorLightTabContentDisabledLabelText,
                        tokens.colorLightTabContentHoverLabelText
                    )

                else ->
                    TabColors(
                        tokens.colorDarkTabContentDefaultLabelText,
                        tokens.colorDarkTabContentSelectedLabelText,
                        tokens.colorDarkTabContentDisabledLabelText,
                        tokens.colorDarkTabContentHoverLabelText
                    )
            }
        } as TabColors
    }

private const val DefaultTabColorsKey = "DefaultTabColors"

/**
 * Durations and delay are in milliseconds.
 */
private const val TabFadeInAnimationDelay = 100
private const val TabFadeInAnimationDuration = 150
private const val TabFadeOutAnimationDuration = 100
