/*
 * Public defaults for modal dialogs. Content paddings delegate to ModalDefaults, so dialogs share
 * them with other modals, while the shape and action paddings are resolved from the current
 * composition.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.token.LocalComponentTokenProvider

@Immutable
object ModalDialogDefaults {

	val properties = DialogProperties()

	val shape: Shape
		@Composable
		get() = PanelSize(600).shape()

	val contentAdditionalPaddings: PaddingValues
		@Composable
		get() = ModalDefaults.contentAdditionalPaddings

	/**
	 * Reuses the horizontal content token, but fixes the bottom at 16.dp and leaves the top at
	 * zero.
	 */
	val actionsContentPadding: PaddingValues
		@Composable
		get() = with(LocalComponentTokenProvider.current.modalTokens) {
			PaddingValues(
				start = layoutOverlayContainer400ContentPaddingHorizontal,
				end = layoutOverlayContainer400ContentPaddingHorizontal,
				bottom = 16.dp,
			)
		}

	/**
	 * The HorizontalOrVertical type lets one 12.dp gap serve both rows and columns of actions.
	 */
	val actionsArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(12.dp)

}
