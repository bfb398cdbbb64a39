/*
 * Mutable record of a platform vote, its date and day of week, which defaults to -1.
 */
package ru.torbetra.etrains.data.models.entity

data class UserVote(
        var platformVote: Boolean = false,
        var date: String = "",
        var dayOfWeek: Int = -1,

        var isUserVote: Boolean = false
)
