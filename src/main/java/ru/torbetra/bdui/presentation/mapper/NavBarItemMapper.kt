/*
 * Converts one domain navigation-bar item into its UI model, copying each field directly except
 * the coloured title, which goes through the injected ColoredTextMapper.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.atoms.NavBarItem
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel

class NavBarItemMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
) {

    /**
     * A missing coloured title stays null and is never passed to the text mapper.
     */
    fun map(item: NavBarItem): NavBarItemUiModel {
        return NavBarItemUiModel(
            uuid = item.uuid,
            uuidElement = item.uuidElement,
            coloredText = item.coloredTitle?.let { coloredTextMapper.map(it) },
            icon = item.icon,
            action = item.action,
            isNew = item.isNew,
            isEnabled = item.isEnabled,
        )
    }
}
