/*
 * Converts informer buttons between the domain model and the response DTO, in both directions.
 * Domain to DTO fills every field and writes empty strings where an action has no url, deeplink or
 * target. DTO to domain is lenient on style and target: it logs and falls back. It returns null
 * when the text or the action cannot be mapped. The popup comes in as a lambda, so it is built
 * only for OPEN_POPUP buttons.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerButtonResponeDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.models.getNonEmptyOrNull

class InformerButtonMapper {

    /**
     * Any target other than "BLANK" or "SELF" is logged and opens outside the app, so "TOP" gives
     * OUTSIDE_APP.
     */
    private fun asOpeningMethod(target: String, logger: MappingLogger): InformerButton.Action.OpenUrl.Method {
        return if (target == "BLANK") {
            InformerButton.Action.OpenUrl.Method.OUTSIDE_APP
        } else if (target == "SELF") {
            InformerButton.Action.OpenUrl.Method.INSIDE_APP
        } else {
            logger.warning("Unknown informer button target: $target")
            InformerButton.Action.OpenUrl.Method.OUTSIDE_APP
        }
    }

    /**
     * Inverse of asStyle, so FILLED round-trips through "FILL" and SPECIAL through "STROKE".
     */
    private fun InformerButton.Style.asString() = when (this) {
        InformerButton.Style.FILLED -> "FILL"
        InformerButton.Style.SPECIAL -> "STROKE"
    }

    private fun asStyle(style: String, logger: MappingLogger): InformerButton.Style {
        return if (style == "FILL") {
            InformerButton.Style.FILLED
        } else if (style == "STROKE") {
            InformerButton.Style.SPECIAL
        } else {
            logger.warning("Unknown informer button style: $style")
            InformerButton.Style.FILLED
        }
    }

    /**
     * OpenUrl and OpenDeeplink both serialize as "URL". On the way back, the kind is recovered
     * from whether the deeplink or the url field is filled.
     */
    private fun mapAction(action: InformerButton.Action) = when (action) {
        is InformerButton.Action.OpenUrl -> "URL"
        is InformerButton.Action.OpenDeeplink -> "URL"
        is InformerButton.Action.OpenPopup -> "OPEN_POPUP"
    }

    private fun mapAction(
        url: String?,
        deeplink: String?,
        actionType: String,
        target: String,
        logger: MappingLogger,
        popup: () -> InformerPopup?
    ): InformerButton.Action? {
        return if (actionType == "URL") {
            // The deeplink is tried first, and the url only when that yields null. When both are
            // present the button becomes OpenDeeplink and target is never read. If both yield
            // null, the result is null and the button is dropped.
            deeplink?.getNonEmptyOrNull()?.let { deeplink ->
                InformerButton.Action.OpenDeeplink(deeplink = deeplink)
            } ?: url?.getNonEmptyOrNull()?.let { url ->
                InformerButton.Action.OpenUrl(url = url, openingMethod = asOpeningMethod(target, logger))
            }
        } else if (actionType == "OPEN_POPUP") {
            // The popup lambda runs only here, so popup mapping happens only for OPEN_POPUP
            // buttons. If the popup is null, the whole button is rejected.
            val popupValue = popup()
            if (popupValue != null) {
                InformerButton.Action.OpenPopup(popupValue)
            } else {
                logger.warning("Button OPEN_POPUP action could not be mapped because popup is null")
                null
            }
        } else {
            logger.warning("Unknown button action type: $actionType")
            null
        }
    }

    private fun mapDeepLink(action: InformerButton.Action) = (action as? InformerButton.Action.OpenDeeplink)?.deeplink?.value.orEmpty()

    /**
     * Only OpenUrl carries a target; every other action gets an empty string through orEmpty.
     */
    private fun mapTarget(action: InformerButton.Action) = when ((action as? InformerButton.Action.OpenUrl)?.openingMethod) {
        InformerButton.Action.OpenUrl.Method.OUTSIDE_APP -> "BLANK"
        InformerButton.Action.OpenUrl.Method.INSIDE_APP -> "SELF"
        null -> null
    }.orEmpty()

    private fun mapUrl(action: InformerButton.Action) = (action as? InformerButton.Action.OpenUrl)?.url?.value.orEmpty()

    fun map(button: InformerButton) = InformerButtonResponeDto(
        id = button.id,
        text = button.text.value,
        action = mapAction(button.action),
        url = mapUrl(button.action),
        deeplink = mapDeepLink(button.action),
        style = button.style.asString(),
        target = mapTarget(button.action)
    )

    /**
     * Text is checked before the action, so a button with empty text is rejected without calling
     * the popup lambda. An unknown style never rejects a button; it falls back to FILLED.
     */
    fun map(dto: InformerButtonResponeDto, logger: MappingLogger, popup: () -> InformerPopup?): InformerButton? {
        val text = dto.text.getNonEmptyOrNull() ?: run {
            logger.warning("Button text is empty")
            return null
        }
        val action = mapAction(dto.url, dto.deeplink, dto.action, dto.target, logger, popup) ?: run {
            logger.warning("Button action could not be mapped")
            return null
        }
        return InformerButton(
            id = dto.id,
            text = text,
            style = asStyle(dto.style, logger),
            action = action
        )
    }
}
