/*
 * Four error categories: validation, session, missing account, and EMPTY.
 */
package ru.torbetra.tutu_id_ui.domain.model

enum class CommonErrorAttribute {
    VALIDATION_ERROR,
    SESSION_ERROR,
    ACCOUNT_NOT_EXIST,
    EMPTY,
}
