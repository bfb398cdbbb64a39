package ru.torbetra.tutu_id_core.data.api.response

/**
 * Singleton with no fields, so nothing from the logout body is read.
 */
object LogoutResponse // empty response
