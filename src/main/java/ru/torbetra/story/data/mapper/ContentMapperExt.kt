/*
 * Extension functions that turn API colored text, icon and hex color models into domain content
 * types. Text and icon reuse the hex color conversion for their color and tint.
 */
package ru.torbetra.story.data.mapper

import ru.torbetra.story.data.model.ColoredTextApiModel
import ru.torbetra.story.data.model.HexColor
import ru.torbetra.story.data.model.IconApiModel
import ru.torbetra.story.domain.model.Content
import ru.torbetra.story.domain.model.Icon

internal fun ColoredTextApiModel.toDomainModel(): Content.ColoredText {
    return Content.ColoredText(
        text = this.text,
        color = this.color.toDomainModel()
    )
}

internal fun IconApiModel.toDomainModel(): Icon {
    return Icon(name, tint.toDomainModel())
}

internal fun HexColor.toDomainModel(): Content.Color {
    return Content.Color(value)
}
