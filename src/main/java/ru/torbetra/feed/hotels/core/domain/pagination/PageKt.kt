/*
 * Factory that hides the internal DefaultPage behind the Page interface.
 */
@file:JvmName("PageKt")

package ru.torbetra.feed.hotels.core.domain.pagination

fun <Key, DataType> Page(nextKey: Key?, data: List<DataType>): Page<Key, DataType> {
    return DefaultPage(nextKey, data)
}
