/*
 * Alias that pairs a Solution success with a SolutionError failure.
 */
package ru.torbetra.tutu_id_core.data.model

typealias SolutionResult = Result<Solution, SolutionError>
