/*
 * Holds one platform and track report with its vote statistics, and orders such groups so the best
 * candidate sorts first. compareTo applies tie-breakers in a fixed order: whether the group's vote
 * days include the group's weekday, then today's votes, then total votes, then the last vote day.
 * equals and hashCode both use all twelve constructor fields, so groups that are equal always hash
 * equally.
 */
package ru.torbetra.etrains.data.models.entity

import ru.torbetra.etrains.helpers.asDayOfWeekInt

data class PlatformGroup(
    var id: Int,
    var date: String,
    var platform: String,
    var track: String,
    var comment: String,
    var voted: Boolean,
    var votes: List<UserVote>,
    var voteDays: List<String>,
    var voteCount: Int,
    var todayVoteCount: Int = 0,
    var lastVoteDay: String = date,
    var daysSinceLastVote: Int = 0
) : BasePlatformGroup, Comparable<PlatformGroup?> {

    /**
     * @param list список дат
     * @param group текущий объект группы
     *
     * @return true - если в списке есть дата с тем же днём недели, что и дата группы
     */
    private fun containsCurrentDayOfWeek(list: List<String>, group: PlatformGroup): Boolean {
        // Converts every date to a weekday number and checks membership, so an empty list always
        // yields false.
        return list.map { it.asDayOfWeekInt() }.contains(group.date.asDayOfWeekInt())
    }

    override fun compareTo(other: PlatformGroup?): Int {
        val result = when {
            // A null group always ranks after this one.
            other == null -> true
            // Both lists are checked against this group's date, and the side whose vote days
            // contain that weekday ranks first.
            containsCurrentDayOfWeek(voteDays, this) != containsCurrentDayOfWeek(
                other.voteDays,
                this
            ) -> {
                containsCurrentDayOfWeek(voteDays, this)
            }
            todayVoteCount != other.todayVoteCount -> {
                // For example, 3 votes today against 1 makes result true, so this group sorts
                // first.
                todayVoteCount > other.todayVoteCount
            }
            voteCount != other.voteCount -> {
                voteCount > other.voteCount
            }
            (lastVoteDay == other.lastVoteDay) || lastVoteDay > other.lastVoteDay -> {
                true
            }
            else -> false

        }
        // A winning this returns -1 and otherwise 1, so 0 is never returned.
        return if (result) -1 else 1
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PlatformGroup -> false

            id != other.id -> false
            date != other.date -> false
            platform != other.platform -> false
            track != other.track -> false
            comment != other.comment -> false
            voted != other.voted -> false
            votes != other.votes -> false
            voteDays != other.voteDays -> false
            voteCount != other.voteCount -> false
            todayVoteCount != other.todayVoteCount -> false
            lastVoteDay != other.lastVoteDay -> false
            daysSinceLastVote != other.daysSinceLastVote -> false

            else -> true
        }
    }

    override fun hashCode(): Int {
        // Combines each field's hash with multiplier 31, in the order equals checks them.
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + track.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + voted.hashCode()
        result = 31 * result + votes.hashCode()
        result = 31 * result + voteDays.hashCode()
        result = 31 * result + voteCount.hashCode()
        result = 31 * result + todayVoteCount.hashCode()
        result = 31 * result + lastVoteDay.hashCode()
        result = 31 * result + daysSinceLastVote.hashCode()
        return result
    }
}
