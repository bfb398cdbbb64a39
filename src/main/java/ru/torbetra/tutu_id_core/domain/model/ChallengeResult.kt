/*
 * Names Either with ChallengeError as its first type argument and Challenge as its second.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.utils.Either

typealias ChallengeResult = Either<ChallengeError, Challenge>
