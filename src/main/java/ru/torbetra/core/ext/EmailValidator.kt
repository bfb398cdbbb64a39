/*
 * Checks an email string by whether Email.create accepts it, giving true exactly when it returns
 * non-null.
 */
package ru.torbetra.core.ext

import ru.torbetra.foundation.models.Email

object EmailValidator {
    fun isEmailValid(email: String) =
        Email.create(email) != null
}
