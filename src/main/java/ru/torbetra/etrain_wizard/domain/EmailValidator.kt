package ru.torbetra.etrain_wizard.domain

/**
 * Implementations decide format only; no delivery check is implied.
 */
interface EmailValidator {

    /**
     * Проверяет, является ли строка e-mail
     */
    fun validate(email: String): Boolean
}
