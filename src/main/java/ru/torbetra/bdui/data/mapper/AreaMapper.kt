/*
 * Turns an AreaResponse into a domain Area, handing sections, position and background color to
 * SectionMapper, BduiAreaPositionMapper and ThemeMapper, and converting the optional modal height
 * policy itself.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.ModalHeightPolicyResponse
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.domain.models.Area
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.ModalHeightPolicy

class AreaMapper @Inject constructor(
    private val sectionMapper: SectionMapper,
    private val bduiAreaPositionMapper: BduiAreaPositionMapper,
    private val themeMapper: ThemeMapper,
) {

    fun map(response: AreaResponse): Area {
        // Each section receives the owning area's name, wrapped in a fresh AreaName for each
        // section, so sections know which area they belong to.
        return Area(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            name = AreaName(response.name),
            sections = response.sections.map { item ->
                sectionMapper.map(item, AreaName(response.name))
            },
            position = bduiAreaPositionMapper.map(
                response.positionType,
                response.positionIndex,
            ),
            backgroundColor = themeMapper.mapColor(response.backgroundColor),
            modalHeightPolicy = response.modalHeightPolicy?.let { policy ->
                when (policy) {
                    is ModalHeightPolicyResponse.Fraction -> ModalHeightPolicy.Fraction(policy.value)
                    // A missing policy stays null. The when has no else branch, so a new
                    // ModalHeightPolicyResponse subtype stops compilation here until it is mapped.
                    ModalHeightPolicyResponse.ContentSizing -> ModalHeightPolicy.ContentSizing
                }
            },
        )
    }
}
