/*
 * Models the inputs of a two-step email code flow: the start variants carry an email and an
 * optional locale tag, and the completion variants carry a code.
 */
package ru.torbetra.tutu_id_core.domain.delegate

sealed interface EmailCodeData {

    sealed interface Start : EmailCodeData {

        data class Registration(
            val email: String,
            val localeTag: String? = null,
        ) : Start

        data class Login(
            val email: String,
            val localeTag: String? = null,
        ) : Start
    }

    sealed interface Complete : EmailCodeData {

        data class Registration(
            val code: String,
            val localeTag: String? = null,
        ) : Complete

        /**
         * Unlike registration completion, login completion takes no locale tag.
         */
        data class Login(
            val code: String,
        ) : Complete
    }
}
