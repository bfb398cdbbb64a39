/*
 * Declares how each of the three reset-password flow results (start, confirm, complete) becomes a
 * ResetPasswordAuthResult, so every step's outcome shares one return type.
 */
package ru.torbetra.tutu_id_core.domain.delegate.mapper

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult

interface ResetPasswordResultMapper {
    fun fromStartFlowResult(result: ResetPasswordFlowResult.StartFlow): ResetPasswordAuthResult
    fun fromConfirmFlowResult(result: ResetPasswordFlowResult.ConfirmFlow): ResetPasswordAuthResult
    fun fromCompleteFlowResult(result: ResetPasswordFlowResult.CompleteFlow): ResetPasswordAuthResult
}
