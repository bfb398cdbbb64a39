/*
 * Converts informers between the domain model and the response DTO, in both directions. Buttons go
 * through InformerButtonMapper and the popup through InformerPopupMapper, and both share one
 * button mapper instance. Unknown type, place and behavior strings are logged and replaced by
 * defaults. Unknown targets are dropped. The DTO holds a single popup: on the way out it comes
 * from the first OpenPopup button, and on the way in it is given to every OPEN_POPUP button.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerResponseDto
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton

/**
 * Default arguments are evaluated in order, so the default popupMapper gets the same buttonMapper
 * instance as this class.
 */
internal class InformerMapper(
    private val buttonMapper: InformerButtonMapper = InformerButtonMapper(),
    private val popupMapper: InformerPopupMapper = InformerPopupMapper(buttonMapper = buttonMapper)
) {

    /**
     * Wire and domain names differ here: "COLLAPSIBLE" is EXPANDABLE and "REMOVABLE" is CLOSEABLE.
     * Anything unknown becomes SIMPLE.
     */
    private fun asBehavior(behavior: String, logger: MappingLogger): Informer.Behavior {
        return when (behavior) {
            "SIMPLE" -> Informer.Behavior.SIMPLE
            "COLLAPSIBLE" -> Informer.Behavior.EXPANDABLE
            "REMOVABLE" -> Informer.Behavior.CLOSEABLE
            else -> {
                logger.warning("Unknown informer behavior: $behavior")
                Informer.Behavior.SIMPLE
            }
        }
    }

    private fun asPlace(place: String, logger: MappingLogger): Informer.Place {
        return if (place == "STATIC") {
            Informer.Place.STATIC
        } else if (place == "FLOATING") {
            Informer.Place.FLOATING
        } else {
            logger.warning("Unknown informer place: $place")
            Informer.Place.STATIC
        }
    }

    private fun Informer.Behavior.asString() = when (this) {
        Informer.Behavior.SIMPLE -> "SIMPLE"
        Informer.Behavior.EXPANDABLE -> "COLLAPSIBLE"
        Informer.Behavior.CLOSEABLE -> "REMOVABLE"
    }

    private fun Informer.Place.asString() = when (this) {
        Informer.Place.STATIC -> "STATIC"
        Informer.Place.FLOATING -> "FLOATING"
    }

    /**
     * The strings must match asTarget exactly for a round trip, including "HOTELS" for HOTEL and
     * the mixed-case "El_TRAIN" for ETRAIN.
     */
    private fun Informer.Target.asString() = when (this) {
        Informer.Target.BUS -> "BUS"
        Informer.Target.AVIA -> "AVIA"
        Informer.Target.TRAIN -> "TRAIN"
        Informer.Target.HOTEL -> "HOTELS"
        Informer.Target.ETRAIN -> "El_TRAIN"
        Informer.Target.ALL -> "PRODUCT_ALL"
    }

    private fun Informer.Type.asString() = when (this) {
        Informer.Type.DEFAULT -> "DEFAULT"
        Informer.Type.INFO -> "INFO"
        Informer.Type.ALARM -> "ALARM"
        Informer.Type.WARNING -> "WARNING"
    }

    /**
     * Unlike the other parsers, this returns null instead of a default, so the caller drops
     * unknown targets. An informer with only unknown targets ends up with an empty set.
     */
    private fun asTarget(target: String, logger: MappingLogger): Informer.Target? {
        return when (target) {
            "BUS" -> Informer.Target.BUS
            "AVIA" -> Informer.Target.AVIA
            "TRAIN" -> Informer.Target.TRAIN
            "HOTELS" -> Informer.Target.HOTEL
            "El_TRAIN" -> Informer.Target.ETRAIN
            "PRODUCT_ALL" -> Informer.Target.ALL
            else -> {
                logger.warning("Unknown informer target: $target")
                null
            }
        }
    }

    private fun asType(type: String, logger: MappingLogger): Informer.Type {
        return when (type) {
            "DEFAULT" -> Informer.Type.DEFAULT
            "INFO" -> Informer.Type.INFO
            "ALARM" -> Informer.Type.ALARM
            "WARNING" -> Informer.Type.WARNING
            else -> {
                logger.warning("Unknown informer type: $type")
                Informer.Type.DEFAULT
            }
        }
    }

    /**
     * Only the popup of the first OpenPopup button is serialized. With two popup buttons holding
     * different popups, the second popup is lost.
     */
    private fun mapPopup(buttons: List<InformerButton>) = buttons.map { it.action }
        .filterIsInstance<InformerButton.Action.OpenPopup>()
        .firstOrNull()
        ?.popup
        ?.let(popupMapper::map)

    /**
     * isCollapsed is the negation of isExpanded.
     */
    fun map(informer: Informer) = InformerResponseDto(
        id = informer.id,
        title = informer.title,
        text = informer.text,
        type = informer.type.asString(),
        behavior = informer.behavior.asString(),
        isCollapsed = !informer.isExpanded,
        placeType = informer.place.asString(),
        buttons = informer.buttons.map(buttonMapper::map),
        popup = mapPopup(informer.buttons),
        targets = informer.targets.map { it.asString() }
    )

    /**
     * Targets go through toSet, so ["BUS", "BUS"] becomes {BUS}. Buttons that fail to map are
     * dropped by mapNotNull. Each OPEN_POPUP button maps the shared dto.popup again through its
     * own lambda call.
     */
    fun map(
        dto: InformerResponseDto,
        logger: MappingLogger
    ) = Informer(
        id = dto.id,
        text = dto.text,
        title = dto.title,
        isExpanded = !dto.isCollapsed,
        type = asType(dto.type, logger),
        place = asPlace(dto.placeType, logger),
        behavior = asBehavior(dto.behavior, logger),
        targets = dto.targets.mapNotNull { asTarget(it, logger) }.toSet(),
        buttons = ArrayList(dto.buttons.mapNotNull { buttonDto ->
            buttonMapper.map(buttonDto, logger) { dto.popup?.let { popupMapper.map(it, logger) } }
        })
    )
}
