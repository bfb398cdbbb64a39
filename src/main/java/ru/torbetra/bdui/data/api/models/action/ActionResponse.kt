/*
 * Models the actions a server-driven UI response can carry, decoded polymorphically by
 * kotlinx.serialization. The serial name on each subclass is the discriminator value that picks
 * which variant a JSON action becomes.
 */
package ru.torbetra.bdui.data.api.models.action

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.UrlResponse
import ru.torbetra.bdui.data.api.serializers.JuicyOffersHeadersSerializer
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
sealed class ActionResponse {

    @Serializable
    @SerialName("bdui")
    data class OpenArea(
        val name: String,
        val target: Target,
        @Serializable(with = JuicyOffersHeadersSerializer::class)
        val headers: Map<String, String>? = null
    ) : ActionResponse() {

        /**
         * Wire values here and in Category are lowercase strings, so "blank" decodes to BLANK, and
         * an unlisted string fails decoding.
         */
        @Serializable
        enum class Target {
            @SerialName("self")
            SELF,
            @SerialName("blank")
            BLANK,
        }
    }

    @Serializable
    @SerialName("copyToBuffer")
    data class CopyToBuffer(val text: String, val message: String) : ActionResponse()

    @Serializable
    @SerialName("externalLink")
    data class ExternalLink(val link: UrlResponse) : ActionResponse()

    @Serializable
    @SerialName("internalLink")
    data class InternalLink(val link: UrlResponse) : ActionResponse()

    @Serializable
    @SerialName("scroll")
    data class ScrollToElement(@Serializable(UuidSerializer::class) val uuid: UUID) : ActionResponse()

    @Serializable
    @SerialName("system")
    data class System(val category: Category) : ActionResponse() {
        @Serializable
        enum class Category {
            @SerialName("push")
            PUSH,
            @SerialName("location")
            LOCATION,
            @SerialName("camera")
            CAMERA
        }
    }

    /**
     * Being an object, this action carries no fields, so every "updateArea" decodes to the same
     * instance.
     */
    @Serializable
    @SerialName("updateArea")
    object UpdateArea : ActionResponse()

    @Serializable
    @SerialName("updateSection")
    data class UpdateSection(@Serializable(UuidSerializer::class) val uuid: UUID) : ActionResponse()
}
