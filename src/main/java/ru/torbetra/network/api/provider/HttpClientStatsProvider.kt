/*
 * Returns HttpClientStats connection counts on demand through a single getter.
 */
package ru.torbetra.network.api.provider

import ru.torbetra.network.api.model.HttpClientStats

interface HttpClientStatsProvider {

    fun getCurrentStats(): HttpClientStats
}
