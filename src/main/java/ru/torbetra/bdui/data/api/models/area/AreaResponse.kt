package ru.torbetra.bdui.data.api.models.area

import java.util.Locale
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.CacheResponse
import ru.torbetra.bdui.data.api.models.ModalHeightPolicyResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Response model for BDUI area from API.
 *
 * @property uuid Unique area identifier
 * @property uuidElement Element unique identifier
 * @property name Area name
 * @property sections List of sections
 * @property positionType Position type of the area, e.g. "modal"
 * @property positionIndex Position index of the area
 * @property backgroundColor Background color theme response
 * @property cache Cache configuration response
 * @property modalHeightPolicy Modal height policy
 */
@Serializable
public data class AreaResponse(
    @Serializable(with = UuidSerializer::class)
    val uuid: UUID,
    @Serializable(with = UuidSerializer::class)
    val uuidElement: UUID,
    val name: String,
    val sections: List<SectionResponse>,
    @SerialName("position")
    val positionType: String,
    @SerialName("positionIdx")
    val positionIndex: Int? = null,
    val backgroundColor: ThemeColorResponse,
    val cache: CacheResponse? = null,
    @SerialName("modalHeight")
    val modalHeightPolicy: ModalHeightPolicyResponse? = null,
)

/**
 * Extension to check if this area should be displayed as modal.
 *
 * The position type is compared case-insensitively with `"modal"`.
 */
public fun AreaResponse.isModal(): Boolean = positionType.lowercase(Locale.ROOT) == "modal"
