/*
 * Function object that builds a new TimeProvider on every call.
 */
package ru.telvolin.analytics.sdk2

object TimeSourceFactory: () -> TimeProvider {
    override fun invoke(): TimeProvider = TimeProvider()
}
