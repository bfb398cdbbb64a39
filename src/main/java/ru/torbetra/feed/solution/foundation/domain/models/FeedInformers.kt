/*
 * Holds the non-empty list of informers for one search, with its search id and extra analytic
 * params. Instances come only from createOrNull, because the constructor is private. equals and
 * hashCode compare all three fields by value.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.SearchId

class FeedInformers private constructor(
    val searchId: SearchId,
    val informers: ImmutableList<Informer>,
    val extraAnalyticParams: InformerExtraAnalyticParams
) {
    companion object {
        fun createOrNull(
            searchId: SearchId,
            informers: List<Informer>,
            extraAnalyticParams: InformerExtraAnalyticParams
        ): FeedInformers? {
            // An empty list yields null, so any instance that exists holds at least one informer.
            if (informers.isEmpty()) return null
            // The incoming list is converted with toImmutableList to fit the ImmutableList field.
            return FeedInformers(searchId, informers.toImmutableList(), extraAnalyticParams)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so comparing javaClass makes an object of any other class unequal.
        if (javaClass != other?.javaClass) return false

        other as FeedInformers

        if (searchId != other.searchId) return false
        if (informers != other.informers) return false
        if (extraAnalyticParams != other.extraAnalyticParams) return false

        return true
    }

    /**
     * Hashes the same three fields that equals checks, combined with the factor 31, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = searchId.hashCode()
        result = 31 * result + informers.hashCode()
        result = 31 * result + extraAnalyticParams.hashCode()
        return result
    }
}
