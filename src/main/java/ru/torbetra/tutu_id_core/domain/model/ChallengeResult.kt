package ru.torbetra.tutu_id_core.domain.model

/**
 * The error type comes first and the successful Challenge second.
 */
typealias ChallengeResult = Either<ChallengeError, Challenge>
