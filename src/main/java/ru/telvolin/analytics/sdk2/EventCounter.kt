/*
 * Declares one suspending call that returns how many events are stored.
 */
package ru.telvolin.analytics.sdk2

public interface EventCounter {
    public suspend fun countEvents(): Int
}
