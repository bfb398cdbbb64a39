/*
 * Declares a field-less singleton, so this response carries no data beyond its type.
 */
package ru.torbetra.tutu_id_core.data.api.response.password.reset

internal object SendCodeForResetPasswordResponse
