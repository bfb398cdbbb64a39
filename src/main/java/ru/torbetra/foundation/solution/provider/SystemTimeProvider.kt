/*
 * Abstracts reading the current time as a Long, which implementations supply.
 */
package ru.torbetra.foundation.solution.provider

interface SystemTimeProvider {
    fun get(): Long
}
