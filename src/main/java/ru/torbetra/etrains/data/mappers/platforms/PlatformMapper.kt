/*
 * Converts a platform response into PlatformData by merging approved platforms and user-reported
 * platforms into one list sorted by BasePlatform's natural order. restToPlatform is the entry
 * point: it builds approved entries from schedule platform info and reported entries with their
 * votes, then concatenates and sorts them. The current platform is passed through unchanged.
 */
package ru.torbetra.etrains.data.mappers.platforms

import ru.torbetra.etrains.data.models.entity.ApprovedPlatform
import ru.torbetra.etrains.data.models.entity.BasePlatform
import ru.torbetra.etrains.data.models.entity.Platform
import ru.torbetra.etrains.data.models.entity.PlatformData
import ru.torbetra.etrains.data.models.entity.UserVote
import ru.torbetra.etrains.data.models.response.platform.PlatformResponse
import ru.torbetra.etrains.data.models.response.platform.PlatformResponseData
import ru.torbetra.etrains.data.models.response.platform.PlatformRoot
import ru.torbetra.etrains.data.models.response.platform.VotesResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.PlatformInfoResponse
import ru.torbetra.etrains.helpers.asDayOfWeekInt

class PlatformMapper : BasePlatformMapper {

    private fun createApprovedPlatform(platformInfoResponse: PlatformInfoResponse): BasePlatform {
        return with (platformInfoResponse) {
            ApprovedPlatform(
                platform = platform,
                track = track,
                comment = comment,
                weekDays = weekDays
            )
        }
    }

    /**
     * Builds a mutable Platform. Both date and searchDate take the response searchDate, and a
     * missing user platform, track or comment becomes an empty string.
     */
    private fun createPlatform(response: PlatformResponse): BasePlatform {
        return Platform().also {
            it.id = response.id
            it.date = response.searchDate
            it.userPlatform = response.userPlatform ?: ""
            it.searchDate = response.searchDate
            it.track = response.track ?: ""
            it.comment = response.comment ?: ""
            it.userVotes = response.votes.map { vote -> createVote(vote) }
            // Produces one value per vote, sorted ascending with duplicates kept. For example,
            // votes whose dates map to 5, 1 and 5 give [1, 5, 5].
            it.voteDays = response.votes.map { vote -> vote.searchDate.asDayOfWeekInt() }.sorted()
        }
    }
    private fun createPlatformsList(platformResponseData: PlatformResponseData): List<BasePlatform> {
        // The merged list is reordered by BasePlatform's natural order; sortedBy is stable, so
        // entries that compare equal keep their response order.
        return (
                platformResponseData.approvedPlatformList.map {
                    // Approved entries are concatenated first, so on ties they stay ahead of
                    // reported ones.
                    createApprovedPlatform(it)
                } + platformResponseData.platformList.map {
                    createPlatform(it)
                }
                ).sortedBy { it }
    }

    /**
     * Derives dayOfWeek with the same helper used for voteDays, so the two stay consistent.
     */
    private fun createVote(response: VotesResponse): UserVote {
        return UserVote().also {
            it.date = response.searchDate
            it.platformVote = response.vote
            it.dayOfWeek = response.searchDate.asDayOfWeekInt()
            it.isUserVote = response.isUserVote
        }
    }

    override fun restToPlatform(response: PlatformRoot): PlatformData {
        return PlatformData(
            platformList = createPlatformsList(response.platformResponseData),
            currentPlatformFromParser = response.platformResponseData.currentPlatform
        )
    }
}
