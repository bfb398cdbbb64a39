package ru.torbetra.etrains.data.models.entity

import ru.torbetra.etrains.helpers.asDate

data class Platform(
    var id: Int = 0,
    var date: String = "",
    var userPlatform: String = "",
    var track: String = "",
    var comment: String = "",
    var userVotes: List<UserVote> = emptyList(),
    var voteDays: List<Int> = emptyList(),
    var searchDate: String = "",
    var lastVoteDate: String = "",
    var votesCount: Int = 0,
    var voteDiff: Int = -1,
    var voted: Boolean = false
) : BasePlatform {

    private fun asString(): String {
        // Platform and track text wins; the comment is used only when both are blank. E.g. " 2 "
        // and "A" give "2 A".
        return if ("$userPlatform$track".trim().isNotEmpty()) {
            "${userPlatform.trim()} ${track.trim()}"
        } else {
            comment.trim()
        }
    }

    override fun compareTo(other: BasePlatform): Int {
        return when {
            // Any ApprovedPlatform sorts after a Platform; among Platforms the later date comes
            // first, and those of one date tie, so a stable sort keeps their order.
            other is ApprovedPlatform -> -1
            other is Platform -> {
                other.date.asDate().time.compareTo(date.asDate().time)
            }
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only the asString text.
        return (other as? Platform)?.asString() == asString()
    }

    override fun hashCode(): Int {
        return asString().hashCode()
    }
}
