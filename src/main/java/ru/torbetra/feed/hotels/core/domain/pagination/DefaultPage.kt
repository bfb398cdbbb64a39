/*
 * Holds one loaded page, its next key and its items, with value equality over both fields.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

internal class DefaultPage<Key, DataType>(
    override val nextKey: Key?,
    override val data: List<DataType>
) : Page<Key, DataType> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultPage<*, *>

        if (nextKey != other.nextKey) return false
        if (data != other.data) return false

        return true
    }

    /**
     * A null key hashes as zero, and the list hash is folded in with factor 31, which keeps this
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = nextKey?.hashCode() ?: 0
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultPage(nextKey=$nextKey, data=$data)"
    }


}
