/*
 * Maps a RadioSize to its dimensions from the current selection control tokens, building them only
 * on a cache miss.
 */
@file:JvmName("RadioSizeKt")

package ru.torbetra.kite.radio

import androidx.compose.runtime.Composable
import ru.torbetra.kite.token.LocalComponentTokenProvider

private const val RadioLayoutParamsKey = "RadioLayoutParams"

// Layout params are cached per size in the component params cache of the token provider.
internal val RadioSize.layoutParams: RadioLayoutParams
    @Composable get() {
	val tokensProvider = LocalComponentTokenProvider.current
	val params = tokensProvider.componentParamsCache
	val layoutParams =
		params.getOrPut(RadioLayoutParamsKey + this.toString()) {
			val tokens = tokensProvider.selectionControlTokens
			// Only _400 gets the 400 tokens, and every other size gets the 500 ones.
			when (this) {
				RadioSize._400 ->
					RadioLayoutParams(
						size = tokens.layout400Size,
						borderWidth = tokens.layout400BorderWidth,
						errorBorderWidth = tokens.layout400ErrorBorderWidth
					)
				else ->
					RadioLayoutParams(
						size = tokens.layout500Size,
						borderWidth = tokens.layout500BorderWidth,
						errorBorderWidth = tokens.layout500ErrorBorderWidth
					)
			}
		} as RadioLayoutParams
	return layoutParams
}
