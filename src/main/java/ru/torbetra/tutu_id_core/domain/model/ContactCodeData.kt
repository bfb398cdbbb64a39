/*
 * Request inputs for the two contact-code steps: Start carries the contact and flow type, and
 * Complete carries the entered code.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet

sealed interface ContactCodeData {
    data class Start(
        val contact: NonEmptyString,
        val localeTag: NonEmptyString? = null,
        val tutuIdFlowType: TutuIdFlowType,
    ) : ContactCodeData

    /**
     * Both the locale tag and the agreements default to null, so only the code must be given.
     */
    data class Complete(
        val code: NonEmptyString,
        val localeTag: NonEmptyString? = null,
        val agreements: NonEmptySet<LegalPolicyAlias>? = null,
    ) : ContactCodeData
}
