/*
 * Contract for building TokenParams on demand, without a reactive wrapper.
 */
package ru.torbetra.etrains.data.auth

import ru.torbetra.etrains.data.token.TokenParams

interface TokenParamsAuthApiDelegate {

    fun getTokenParams(): TokenParams
}
