/*
 * Converts A/B campaign data between the network response, the stored entity and the domain model,
 * and rewrites which variant of a campaign is assigned. Integer flags from the response become
 * booleans by comparing with 1. The entity fields applied and completed map to the domain fields
 * isApplied and isForced.
 */
package ru.torbetra.ab.impl.data.db

import javax.inject.Inject
import ru.torbetra.ab.impl.data.api.AbCampaignResponse
import ru.torbetra.ab.impl.domain.model.AbCampaign

internal class AbCampaignsMapper @Inject constructor() {

    private fun fromResponseToEntity(abCampaignResponse: AbCampaignResponse): AbCampaignEntity =
        with(abCampaignResponse) {
            // Only the value 1 sets applied or completed; 0, 2 or any other integer gives false.
            // completed comes from forceVariant, and each variants map entry becomes one Variant
            // named by its key. isValid is not passed, so the entity's default value applies.
            AbCampaignEntity(
                id = id,
                applied = this.applied == 1,
                completed = forceVariant == 1,
                variants = variants.map {
                    AbCampaignEntity.Variant(it.key, it.value.assigned == 1, it.value.versionedId)
                }
            )
        }

    private fun AbCampaignEntity.Variant.toDomain(): AbCampaign.Variant {
        return AbCampaign.Variant(
            id = this.id,
            assigned = this.assigned,
            versionedId = this.versionedId
        )
    }

    private fun AbCampaign.Variant.toEntity(): AbCampaignEntity.Variant {
        return AbCampaignEntity.Variant(
            id = this.id,
            assigned = this.assigned,
            versionedId = this.versionedId
        )
    }

    fun fromDomainToEntity(domain: AbCampaign): AbCampaignEntity = with(domain) {
        AbCampaignEntity(
            id = id,
            applied = isApplied,
            completed = isForced,
            variants = domain.variants.map { it.toEntity() },
            isValid = isValid
        )
    }

    fun fromEntityToDomain(entity: AbCampaignEntity): AbCampaign = with(entity) {
        AbCampaign(
            id = id,
            isApplied = applied,
            isForced = completed,
            variants = entity.variants.map { it.toDomain() },
            isValid = isValid
        )
    }

    fun fromResponseListToEntityList(abCampaignResponseList: List<AbCampaignResponse>): List<AbCampaignEntity> {
        return abCampaignResponseList.map { fromResponseToEntity(it) }
    }

    /**
     * Sets assigned on every variant whose id equals variantId and clears it on all others; if
     * none match, all end up unassigned. For variants a and b with variantId b, a becomes false
     * and b true.
     */
    fun setCampaignVariant(
        campaign: AbCampaign,
        variantId: String
    ): AbCampaign {
        return campaign.copy(
            variants = campaign.variants.map { variant ->
                variant.copy(assigned = variantId == variant.id)
            }
        )
    }
}
