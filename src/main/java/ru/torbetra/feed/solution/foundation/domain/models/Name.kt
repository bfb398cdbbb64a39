/*
 * Holds one name in six grammatical case forms, and is Serializable so it can be stored or passed
 * as a whole.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class Name(
    val nominative: String,
    val accusative: String,
    val dative: String,
    val genitive: String,
    val instrumental: String,
    val prepositional: String
) : Serializable {

    companion object {

        /**
         * Builds a Name in which every case form is an empty string.
         */
        fun empty(): Name = Name(
            "",
            "",
            "",
            "",
            "",
            ""
        )

    }

}
