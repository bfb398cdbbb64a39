/*
 * Describes a section as decoded by kotlinx.serialization, with both identifiers parsed into UUIDs
 * through UuidSerializer. The JSON keys title, subtitle, sticky and enableUXF map onto differently
 * named properties, and status strings map to enum values through the companion constants.
 */
package ru.torbetra.bdui.data.api.models.section

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.IconButtonResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.UrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Properties without a default must be present in the input, so decoding fails without them;
 * nullable ones default to null when absent, so a null isSticky means the key was missing, not
 * false.
 */
@Serializable
data class SectionResponse(
    @Serializable(with = UuidSerializer::class)
    val uuid: UUID,
    @Serializable(with = UuidSerializer::class)
    val uuidElement: UUID,
    val name: String,
    @SerialName("title")
    val coloredTitle: ColoredTextResponse? = null,
    @SerialName("subtitle")
    val coloredSubtitle: ColoredTextResponse? = null,
    val updatedAt: Int,
    val resourcePath: UrlResponse,
    val status: Status,
    val icons: List<IconButtonResponse>? = null,
    val blocks: List<BlockResponse>,
    val action: ActionResponse? = null,
    val titleIcon: ThemeUrlResponse? = null,
    @SerialName("sticky")
    val isSticky: Boolean? = null,
    @SerialName("enableUXF")
    val isUXFEnabled: Boolean? = null,
) {

    companion object {

        const val NORMAL_KEY = "normal"
        const val FAIL_KEY = "fail"
        const val STUB_KEY = "stub"
    }

    /**
     * By default, a status string other than normal, fail or stub makes decoding fail.
     */
    @Serializable
    enum class Status {

        @SerialName(NORMAL_KEY)
        NORMAL,
        @SerialName(FAIL_KEY)
        FAIL,
        @SerialName(STUB_KEY)
        STUB,
    }
}
