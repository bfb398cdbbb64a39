/*
 * Contract for generating, overriding and reading the current search id.
 */
package ru.torbetra.feed.solution.foundation.analytics

interface SearchIdProvider {
    fun generate()
    fun change(searchId: String)
    fun get(): String
}
