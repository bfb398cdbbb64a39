/*
 * Models hotel search filters as immutable values. updateUnit never mutates a filter; it returns a
 * copy with the matching unit's checked state replaced. Buttons toggle each unit on its own, while
 * Options either keep exactly one checked option or toggle each one on its own, depending on
 * selectionType. isApplied reports whether any unit is checked, except that Options ignores a
 * checked option equal to defaultOption.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map

sealed interface HotelFilter<UNIT : HotelFilter.Unit> {

    val id: FilterId

    fun isApplied(): Boolean

    fun updateUnit(unit: UNIT): HotelFilter<UNIT>

    data class Buttons(
        override val id: FilterId,
        val buttons: NonEmptyList<Button>,
    ) : HotelFilter<Buttons.Button> {

        override fun isApplied(): Boolean = buttons.any { it.isChecked }

        // Only isChecked is taken from the incoming button; the stored name and isEnabled are
        // kept. An id that matches no button yields an unchanged copy.
        override fun updateUnit(unit: Button): HotelFilter<Button> =
            copy(
                buttons = buttons.map { filterUnit ->
                    if (filterUnit.id == unit.id) filterUnit.copy(isChecked = unit.isChecked)
                    else filterUnit
                }
            )

        data class Button(
            override val id: FilterButtonId,
            override val parentId: FilterId,
            val name: String,
            val isEnabled: Boolean,
            val isChecked: Boolean,
        ) : Unit {

            fun update(isChecked: Boolean): Button = copy(isChecked = isChecked)

        }
    }

    data class Options(
        override val id: FilterId,
        val options: NonEmptyList<Option>,
        val selectionType: SelectionType,
        val defaultOption: Option?,
        val metadata: Metadata?,
    ) : HotelFilter<Options.Option> {

        /**
         * The check uses data-class equality over every field, isChecked included, so a checked
         * option is skipped only when it is equal to defaultOption in all fields.
         */
        override fun isApplied(): Boolean =
            options.any { it.isChecked && it != defaultOption }

        override fun updateUnit(unit: Option): HotelFilter<Option> = when (selectionType) {
            SelectionType.SINGLE -> {
                // Example: A checked and B unchecked, updated with B checked, gives A unchecked
                // and B checked. An unchecked unit returns this as is, so a single-selection
                // filter cannot be cleared here.
                if (unit.isChecked) {
                    copy(
                        options = options.map { filterUnit ->
                            filterUnit.copy(
                                isChecked = filterUnit.id == unit.id
                            )
                        }
                    )
                } else this
            }

            SelectionType.MULTI -> {
                copy(
                    options = options.map { filterUnit ->
                        if (filterUnit.id == unit.id) {
                            // As with Buttons, only the checked state comes from the incoming
                            // option.
                            filterUnit.copy(isChecked = unit.isChecked)
                        } else filterUnit
                    }
                )
            }

        }

        data class Option(
            override val id: FilterOptionId,
            override val parentId: FilterId,
            val name: String,
            val hint: String?,
            val isEnabled: Boolean,
            val isChecked: Boolean,
            val backgroundColor: String?,
            val fontColor: String?,
            val iconUrls: List<String>?,
        ) : Unit {

            fun update(isChecked: Boolean): Option = copy(isChecked = isChecked)

        }

        data class Metadata(
            val buttonText: String,
            val buttonsCountOnScreen: Int,
            val buttonsCountToShowExpansionButton: Int,
        )

        enum class SelectionType {
            SINGLE,
            MULTI,
        }
    }

    /**
     * Inside HotelFilter, the name Unit refers to this interface rather than kotlin.Unit, and it
     * bounds the UNIT type parameter.
     */
    sealed interface Unit {

        val id: BaseFilterId

        val parentId: BaseFilterId

    }

}
