/*
 * Maps HTTP status codes to named cases, and getByCode falls back to UNKNOWN.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class NetworkErrorCode(val code: Int) {
    BAD_REQUEST(400),
    NOT_AUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    ALREADY_AUTHORIZED(409),
    UNKNOWN(-1)
    ;
    companion object {
        fun getByCode(code: Int): NetworkErrorCode {
            // This is a linear scan, so for example 500 matches no case and yields UNKNOWN.
            return values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
