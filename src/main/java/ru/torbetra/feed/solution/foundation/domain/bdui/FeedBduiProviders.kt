package ru.torbetra.feed.solution.foundation.domain.bdui

/**
 * Map with Bdui providers.
 */
class FeedBduiProviders(
    private val map: Map<String, FeedBduiProvider>
) : Map<String, FeedBduiProvider> by map
