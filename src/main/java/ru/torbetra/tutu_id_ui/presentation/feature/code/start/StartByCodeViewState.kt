/*
 * Progress flags for the start-by-code screen, one for requesting a code and one for social login,
 * each an inline value class.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import kotlin.jvm.JvmInline

internal sealed interface StartByCodeViewState{

    @JvmInline
    value class GetCodeProgress(val isInProgress: Boolean) : StartByCodeViewState

    @JvmInline
    value class SocialLoginProgress(val isInProgress: Boolean) : StartByCodeViewState
}
