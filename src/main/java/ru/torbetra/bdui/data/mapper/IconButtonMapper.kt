/*
 * Builds an ImageButton from an icon button response, taking the URL of the light icon variant
 * directly rather than through ThemeMapper, and mapping the optional action through ActionMapper.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.IconButtonResponse
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.atoms.ImageButton

class IconButtonMapper @Inject constructor(
    private val actionMapper: ActionMapper,
) {
    fun map(response: IconButtonResponse): ImageButton {
        return ImageButton(
            imgUrl = response.icon.light.value,
            action = response.action?.let { actionMapper.map(it) },
        )
    }
}
