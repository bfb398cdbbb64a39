package ru.torbetra.links.builder

/**
 * Error returned when [HotelDetailsDeepLinkBuilder] could not build a valid link.
 */
@JvmInline
value class HotelDeepLinkBuildError(val reason: Throwable)
