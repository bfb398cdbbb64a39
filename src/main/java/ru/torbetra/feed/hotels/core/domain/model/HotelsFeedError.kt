/*
 * Sealed root of hotel feed errors, so exhaustive when needs no else.
 */
package ru.torbetra.feed.hotels.core.domain.model

sealed interface HotelsFeedError
