/*
 * Describes the screen state of one area, built through the Initial, Error, Content and Empty
 * factory objects, which call the data class constructor. Initial sets only the loading flag,
 * Error sets only the error, Content fills every area field, and Empty keeps just the area name.
 * isEmpty then reports whether there is nothing to render and no error to show.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaPosition
import ru.torbetra.bdui.domain.models.ModalHeightPolicy
import ru.torbetra.foundation.presentation.model.ColorUiModel

data class AreaViewState(
    val isLoading: Boolean = false,
    val error: ErrorUiModel? = null,

    val areaUuid: UUID? = null,
    val areaUuidElement: UUID? = null,
    val areaName: AreaName? = null,
    val position: AreaPosition? = null,
    val sections: ImmutableList<SectionUiModel>? = null,
    val backgroundColor: ColorUiModel? = null,
    val modalHeightPolicy: ModalHeightPolicy? = null,

    val items: List<ItemUiModel> = emptyList(),
    val modals: List<ModalUiModel> = emptyList()
) {
    /**
     * Returns true when there is no error and no section has any blocks
     * to show to the user.
     */
    fun isEmpty(): Boolean {
        // A null or empty section list also counts as empty. For example, the Initial state has a
        // null error and null sections, so it reports true even while it is loading.
        return error == null && (sections == null || sections.isEmpty() || sections.all { it.blocks.isEmpty() })
    }

    object Initial {
        operator fun invoke(): AreaViewState = VALUE

        /**
         * This instance is built once, and every call to Initial returns it, so all callers share
         * the same object.
         */
        private val VALUE = AreaViewState(isLoading = true)
    }

    object Error {
        operator fun invoke(error: ErrorUiModel): AreaViewState {
            return AreaViewState(error = error)
        }
    }

    object Content {
        operator fun invoke(
            areaUuid: UUID,
            areaUuidElement: UUID,
            areaName: AreaName,
            position: AreaPosition,
            sections: ImmutableList<SectionUiModel>,
            backgroundColor: ColorUiModel,
            modalHeightPolicy: ModalHeightPolicy? = null,
            items: List<ItemUiModel> = emptyList(),
            modals: List<ModalUiModel> = emptyList(),
        ): AreaViewState {
            // When callers leave out modalHeightPolicy, items and modals, they fall back to null
            // and empty lists, and isLoading stays false.
            return AreaViewState(
                areaUuid = areaUuid,
                areaUuidElement = areaUuidElement,
                areaName = areaName,
                position = position,
                sections = sections,
                backgroundColor = backgroundColor,
                modalHeightPolicy = modalHeightPolicy,
                items = items,
                modals = modals
            )
        }
    }

    object Empty {
        operator fun invoke(areaName: AreaName?): AreaViewState {
            // Sections stay null here, so isEmpty returns true for this state.
            return AreaViewState(areaName = areaName)
        }
    }
}
