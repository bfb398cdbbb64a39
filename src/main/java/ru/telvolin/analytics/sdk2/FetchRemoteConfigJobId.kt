/*
 * Identifier whose instances all equal one another, with a fixed hash code and the same text from
 * toString and asString.
 */
package ru.telvolin.analytics.sdk2

class FetchRemoteConfigJobId {
    override fun equals(other: Any?): Boolean {
        return other is FetchRemoteConfigJobId
    }

    override fun toString(): String {
        return "CoroutineId(id=fetchRemoteConfigJobId)"
    }

    override fun hashCode(): Int {
        // A constant hash keeps equal instances consistent as keys in hash-based collections.
        return 1_902_779_350
    }

    companion object {
        @JvmStatic
        fun asString(): String {
            return "CoroutineId(id=fetchRemoteConfigJobId)"
        }
    }
}
