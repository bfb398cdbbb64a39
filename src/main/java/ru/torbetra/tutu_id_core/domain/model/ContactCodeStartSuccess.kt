/*
 * Wraps a start's session id; as a @JvmInline value class it is usually the bare NonEmptyString at
 * runtime.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class ContactCodeStartSuccess(val sessionId: NonEmptyString)
