/*
 * Lists the two shared error kinds: no internet and anything else.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class CommonError {

    NO_INTERNET,
    UNKNOWN,
}
