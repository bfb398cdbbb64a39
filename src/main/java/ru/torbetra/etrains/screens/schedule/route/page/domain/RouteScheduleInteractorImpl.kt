package ru.torbetra.etrains.screens.schedule.route.page.domain

/**
 * Zero marks that no update happened, so a real update time must never be zero or it will read as
 * missing.
 */
internal const val DID_NOT_UPDATE: Long = 0L
