/*
 * Holds a banner id with a last-close timestamp (Joda LocalDateTime, which carries no time zone)
 * and a close count.
 */
package ru.torbetra.custom_banner.domain.model

import org.joda.time.LocalDateTime

data class CustomBannerLocalState(
    val id: String,
    val dateOfLastClose: LocalDateTime,
    val countOfClose: Int
)
