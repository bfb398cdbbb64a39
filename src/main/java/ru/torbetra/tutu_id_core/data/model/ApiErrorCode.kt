/*
 * Maps numeric HTTP-style status codes to named error cases.
 */
package ru.torbetra.tutu_id_core.data.model

enum class ApiErrorCode(val code: Int) {
    BAD_REQUEST(400),
    NOT_AUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    ALREADY_AUTHORIZED(409),
    UNKNOWN(-1);

    companion object {
        fun getByCode(code: Int): ApiErrorCode {
            // Searches the cases in order; any code with no match, such as 500, yields UNKNOWN.
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}
