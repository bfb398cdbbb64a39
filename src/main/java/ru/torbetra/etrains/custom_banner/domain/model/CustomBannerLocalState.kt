/*
 * Per-banner record of when it was last closed and how often.
 */
package ru.torbetra.etrains.custom_banner.domain.model

import org.joda.time.LocalDateTime

data class CustomBannerLocalState(
    val id: String,
    val dateOfLastClose: LocalDateTime,
    val countOfClose: Int
)
