/*
 * Draws a clickable, horizontally centred row whose children take their color, text style and rich
 * icon size from composition locals instead of parameters. The chosen size supplies those values
 * through layoutParams, which builds them from the current component tokens and caches one object
 * per size. The enabled flag picks the content color and also turns the click handling on or off.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.FlexButtonTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

/**
 * The FlexButton compound function is a building block which is an anonymous button, only supplied with behavior for user interaction.
 *
 * This composable gives complete control over button content and modification.
 * */
@Composable
fun FlexButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: FlexButtonColors = FlexButtonDefaults.colors(),
    size: FlexButtonSize = FlexButtonSize._600,
    enabled: Boolean = true,
    indication: Indication? = FlexButtonDefaults.indication,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Reading layoutParams goes through componentParamsCache, so each recomposition reuses the
    // object already built for this size.
    val layoutParams = size.layoutParams
    // Only the content color reacts to enabled here; clicks are blocked separately by clickable's
    // enabled argument.
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor

    // Any Text or rich icon inside content reads these locals. For example, _500 gives children
    // compact500.accent text and RichIconSize._150 icons without passing them in.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides layoutParams.textStyle,
        LocalRichIconSize provides layoutParams.richIconSize
    ) {
        val gap = layoutParams.gap
        // The remember is keyed on gap, so the arrangement is rebuilt only when the gap changes,
        // which happens when a size with a different gap token is used.
        val horizontalArrangement =
            remember(gap) { Arrangement.spacedBy(gap, Alignment.CenterHorizontally) }
        // Role.Button marks the row as a button for accessibility services. The caller's modifier
        // is applied before clickable, so the caller's padding or size modifiers come first in the
        // chain.
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClick = onClick,
                    role = Role.Button
                ),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/**
 * Only _500 maps to ButtonSize._500; every other size falls back to _600.
 */
val FlexButtonSize.buttonSize: ButtonSize
    get() = when (this) {
        FlexButtonSize._500 -> ButtonSize._500
        else -> ButtonSize._600
    }

/**
 * Any scheme other than ColorScheme.Light, including any scheme added later, gets the dark
 * disabled token.
 */
@Composable
private fun getDisabledContentColor(tokens: FlexButtonTokens) =
    if (LocalColorScheme.current == ColorScheme.Light) {
        tokens.colorLightContentDisabled
    } else {
        tokens.colorDarkContentDisabled
    }

val FlexButtonSize.layoutParams: FlexButtonLayoutParams
    @Composable
    get() {
        val componentTokenProvider = LocalComponentTokenProvider.current
        // Each size gets its own cache entry because toString() is part of the key, for example
        // "FlexButtonLayoutParams" + "_500". The cast relies on these keys holding only
        // FlexButtonLayoutParams.
        return componentTokenProvider.componentParamsCache.getOrPut(FlexButtonLayoutParamsKey + this.toString()) {
            // The tokens are read only on a cache miss, so later token changes are not picked up
            // for sizes that are already cached.
            val tokens = componentTokenProvider.flexButtonTokens
            // Any size other than _500 gets the 600 tokens, matching buttonSize above.
            when (this) {
                FlexButtonSize._500 -> FlexButtonLayoutParams(
                    gap = tokens.layout500Gap,
                    textStyle = TypographyTokens.compact500.accent,
                    richIconSize = RichIconSize._150,
                    minHeight = tokens.layout500MinHeight
                )

                else -> FlexButtonLayoutParams(
                    gap = tokens.layout600Gap,
                    textStyle = TypographyTokens.compact600.accent,
                    richIconSize = RichIconSize._200,
                    minHeight = tokens.layout600MinHeight
                )
            }
        } as FlexButtonLayoutParams
    }

private const val FlexButtonColorsKey = "FlexButtonColors"
/**
 * This is a prefix. Each cache key is this text followed by the size's toString().
 */
private const val FlexButtonLayoutParamsKey = "FlexButtonLayoutParams"
