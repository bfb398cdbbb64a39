/*
 * Merges six analytics contracts into one interface that callers can depend on.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

interface TutuIdAnalytics :
    TutuIdActionsAnalytics,
    TutuIdCommonAnalytics,
    TutuIdLoginAnalytics,
    TutuIdSocialLoginAnalytics,
    TutuIdResetPasswordAnalytics,
    TutuIdWalletAnalytics
