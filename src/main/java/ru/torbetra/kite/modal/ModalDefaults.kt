/*
 * Supplies internal defaults for modal components: a style, extra content paddings and a scrim
 * colour. The paddings and scrim colour are composable getters that read the current modal tokens,
 * so each read inside composition follows the active token provider and colour scheme.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.color.defaultStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

@Immutable
@Suppress("UnusedReceiverParameter")
internal object ModalDefaults {

	/**
	 * Not composable, so it can be read outside composition.
	 */
	val style: Style
		get() = defaultStyle

	/**
	 * Top stays zero; start and end share the horizontal token.
	 */
	val contentAdditionalPaddings: PaddingValues
		@Composable
		get() = with(LocalComponentTokenProvider.current.modalTokens) {
			PaddingValues(
				start = layoutOverlayContainer400ContentPaddingHorizontal,
				end = layoutOverlayContainer400ContentPaddingHorizontal,
				bottom = layoutOverlayContainer400ContentPaddingBottom
			)
		}

	val scrimColor: Color
		@Composable
		get() = with(LocalComponentTokenProvider.current.modalTokens) {
			// Any scheme other than ColorScheme.Light falls back to the dark scrim colour.
			if (LocalColorScheme.current == ColorScheme.Light) {
				colorLightScrim
			} else {
				colorDarkScrim
			}
		}

}
