/*
 * Suspend function type that finishes a code login for a challenge id.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

internal typealias CompleteLoginByCodeFlowDelegate = suspend (
    challengeId: String,
    code: String,
) -> LoginResult
