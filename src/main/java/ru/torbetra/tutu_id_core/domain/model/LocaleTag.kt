package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Language tag sent in the tutu-locale header; null sends no header.
 */
typealias LocaleTag = NonEmptyString?
