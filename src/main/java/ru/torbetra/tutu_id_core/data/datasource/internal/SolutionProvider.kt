/*
 * Turns a challenge string into a Solution, returning Left on success or Right with a
 * SolutionError.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.model.Solution
import ru.torbetra.tutu_id_core.data.model.SolutionError

internal interface SolutionProvider {
    suspend fun createSolution(challenge: String): Either<Solution, SolutionError>
}
