/*
 * Extension converters that the story mapper uses to turn domain icons, colored texts and colors
 * into UI models. Icons and colored texts both send their color through Content.Color.toUiModel,
 * which wraps the raw value in PlainColor.
 */
package ru.torbetra.story.presentation.mapper

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.story.domain.model.Content
import ru.torbetra.story.domain.model.Icon
import ru.torbetra.story.presentation.details.model.item.IconUiModel
import ru.torbetra.story.presentation.model.ContentTextUiModel

internal fun Icon.toUiModel(): IconUiModel =
    IconUiModel(
        name = name,
        tint = tint.toUiModel()
    )

internal fun Content.ColoredText.toUiModel(): ContentTextUiModel =
    ContentTextUiModel(
        text = PlainText(text),
        color = color.toUiModel()
    )

internal fun Content.Color.toUiModel(): ColorUiModel = PlainColor(this.value)
