/*
 * Marker interface with no members, implemented by hotel parts such as HotelHeader.
 */
package ru.torbetra.feed.hotels.core.domain.model

interface HotelElement
