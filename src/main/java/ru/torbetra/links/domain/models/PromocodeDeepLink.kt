/*
 * Deep link that carries an optional filter value, which is null when absent.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

data class PromocodeDeepLink(
    val filter: NonEmptyString?
) : DeepLink()
