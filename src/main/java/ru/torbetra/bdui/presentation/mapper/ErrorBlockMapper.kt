/*
 * Converts an error block into an ErrorUiModel that wraps a generic StatusBlockUiModel, so the
 * error is drawn by the shared status block. Title and subtitle are rebuilt here as status block
 * texts instead of going through ColoredTextMapper.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.presentation.models.ErrorUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText

class ErrorBlockMapper @Inject constructor(private val buttonMapper: ButtonMapper) {

    /**
     * Only the first button of the list is shown, mapped through ButtonMapper's atom overload. A
     * null list gives no button, and first() requires a non-empty list.
     */
    fun map(errorSection: Block.Error) = ErrorUiModel(
        uuid = errorSection.uuid,
        model = StatusBlockUiModel(
            title = errorSection.coloredTitle.toStatusBlockText(),
            subtitle = errorSection.coloredSubtitle.toStatusBlockText(),
            button = errorSection.buttons?.let { buttons ->
                StatusBlockUiModel.Button.Configurable(buttonMapper.map(buttons.first()))
            },
            icon = errorSection.icon?.let { StatusBlockUiModel.Icon.Url(it.value) },
            background = errorSection.background?.let {
                // The background keeps only its colour, wrapped as PlainColor, and an icon, when
                // present, becomes a URL icon built from its value.
                StatusBlockUiModel.Background.Color(PlainColor(it.color.value))
            }
        )
    )


    /**
     * Returns null for a null atom so a missing title or subtitle stays absent; otherwise it
     * copies the text as PlainText and the colour as is.
     */
    private fun ColoredText?.toStatusBlockText(): StatusBlockUiModel.Text? {
        return if (this != null) {
            StatusBlockUiModel.Text(PlainText(text), color)
        } else null
    }
}
