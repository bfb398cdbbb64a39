/*
 * Combines six separate analytics interfaces into one object implementing TutuIdAnalytics. Callers
 * can depend on that single type while each group of events is handled by its own injected
 * implementation.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * Kotlin class delegation forwards every member of the six listed interfaces to the matching
 * constructor argument, and the body overrides nothing, so behaviour comes wholly from the
 * delegates. If two interfaces ever declared the same member, Kotlin would require an explicit
 * override here.
 */
@SolutionScope
class TutuIdAnalyticsImpl @Inject constructor(
    tutuIdActionsAnalytics: TutuIdActionsAnalytics,
    tutuIdCommonAnalytics: TutuIdCommonAnalytics,
    tutuIdLoginAnalytics: TutuIdLoginAnalytics,
    tutuIdSocialLoginAnalytics: TutuIdSocialLoginAnalytics,
    tutuIdResetPasswordAnalytics: TutuIdResetPasswordAnalytics,
    tutuIdWalletAnalytics: TutuIdWalletAnalytics,
) : TutuIdAnalytics,
    TutuIdActionsAnalytics by tutuIdActionsAnalytics,
    TutuIdCommonAnalytics by tutuIdCommonAnalytics,
    TutuIdLoginAnalytics by tutuIdLoginAnalytics,
    TutuIdSocialLoginAnalytics by tutuIdSocialLoginAnalytics,
    TutuIdResetPasswordAnalytics by tutuIdResetPasswordAnalytics,
    TutuIdWalletAnalytics by tutuIdWalletAnalytics
