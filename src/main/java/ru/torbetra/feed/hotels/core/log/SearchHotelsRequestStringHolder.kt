/*
 * Shared holder for the last captured hotel search request; volatile so writes on one thread are
 * visible to readers on others.
 */
package ru.torbetra.feed.hotels.core.log

object SearchHotelsRequestStringHolder {
    @Volatile
    var requestString: String = ""
}
