/*
 * Contract for building the loyalty-program link, which may be null.
 */
package ru.torbetra.links.builder

interface LoyaltyProgramDeepLinkBuilder {
    fun buildForCurrentApplication(): String?
}
