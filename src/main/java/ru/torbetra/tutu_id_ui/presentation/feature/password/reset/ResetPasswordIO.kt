/*
 * Injectable channel for the reset-password flow: one instance per SolutionScope, typed by
 * ResetPasswordInput and ResetPasswordOutput through Solution.IO.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ResetPasswordIO @Inject constructor(): Solution.IO<ResetPasswordInput, ResetPasswordOutput>()
