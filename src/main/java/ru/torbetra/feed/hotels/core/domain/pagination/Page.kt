/*
 * A page of items plus the next page's key; a null key stops further loading.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

interface Page<Key, DataType> {

    val nextKey: Key?
    val data: List<DataType>

}
