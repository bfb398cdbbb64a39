/*
 * Describes a canned reply: its JSON body, endpoint key and artificial delay.
 */
package ru.torbetra.foundation.solution.network

import java.time.Duration

interface FakeResponse {
    val delay: Duration
    val endpoint: String

    fun responseJson(): String
}
