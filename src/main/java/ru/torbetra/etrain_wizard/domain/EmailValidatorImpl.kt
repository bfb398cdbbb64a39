package ru.torbetra.etrain_wizard.domain

import java.util.regex.Pattern

class EmailValidatorImpl() : EmailValidator {

    private val EMAIL_PATTERN = Pattern.compile(
        "(?!^.*[.@]{2}.*$|^[.]|^.+[.]$|^.+\\.@)"
                + "^[\\w.\\-+=~]+@" // email address begins with common symbols before @
                + "[\\w](?=.+\\..+$)" // necessary first domain symbol
                + "[\\w.\\-]+\\." //domain name of common symbols before dot
                + "[^\\d\\W]{2,}$" //domain length from 2 symbols (all except digits) after dot
    )

    /**
     * matches() requires the whole string to fit.
     */
    override fun validate(email: String) = EMAIL_PATTERN.matcher(email).matches()
}
