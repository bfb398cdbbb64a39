package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.navbar.ItemNavBarResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
public sealed class BlockResponse {

    @Serializable
    @SerialName("navbar")
    public data class NavBarResponse(
        @Serializable(UuidSerializer::class)
        val uuid: UUID,
        @Serializable(UuidSerializer::class)
        val uuidElement: UUID,
        val items: List<ItemNavBarResponse>
    ) : BlockResponse()

    @Serializable
    @SerialName("modal")
    public class ModalResponse : BlockResponse() {

        /**
         * Nested only for scoping; not a BlockResponse subtype.
         */
        @Serializable
        public data class ModalListItemResponse(
            val text: String,
            val color: ThemeColorResponse,
            val icon: ThemeUrlResponse,
        )
    }

}
