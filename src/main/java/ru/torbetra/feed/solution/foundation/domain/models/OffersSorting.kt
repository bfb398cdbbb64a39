/*
 * Declares no members, so any type can serve as an offers sorting by implementing it.
 */
package ru.torbetra.feed.solution.foundation.domain.models

interface OffersSorting
