/*
 * Wraps a byte array so that equality and hashing compare its contents; the data class defaults
 * would compare array identity instead.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu

data class ByteResult(
    val byteArray: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteResult

        return byteArray.contentEquals(other.byteArray)
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }
}
