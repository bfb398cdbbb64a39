/*
 * Maps each Tutu ID analytics interface to its implementation class, covering common, login,
 * social login, password reset, wallet and actions events. Every binding is SolutionScope, so a
 * component of that scope creates each implementation once and gives the same object to every
 * injection of the interface. Dagger must be able to provide each implementation class, so their
 * own dependencies have to exist in the component that includes this module.
 */
package ru.torbetra.tutu_id_ui.di.analytic

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalyticsImpl

@Module
internal interface AnalyticModule {

    /**
     * Consumers inject TutuIdAnalytics, so replacing the implementation needs only this binding
     * changed.
     */
    @Binds
    @SolutionScope
    fun bindsTutuIdAnalytic(impl: TutuIdAnalyticsImpl): TutuIdAnalytics

    @Binds
    @SolutionScope
    fun bindsCommonAnalytic(impl: TutuIdCommonAnalyticsImpl): TutuIdCommonAnalytics

    @Binds
    @SolutionScope
    fun bindsLoginAnalytic(impl: TutuIdLoginAnalyticsImpl): TutuIdLoginAnalytics

    @Binds
    @SolutionScope
    fun bindsSocialAnalytic(impl: TutuIdSocialLoginAnalyticsImpl): TutuIdSocialLoginAnalytics

    @Binds
    @SolutionScope
    fun bindsResetPasswordAnalytic(impl: TutuIdResetPasswordAnalyticsImpl): TutuIdResetPasswordAnalytics

    @Binds
    @SolutionScope
    fun bindsWalletAnalytic(impl: TutuIdWalletAnalyticsImpl): TutuIdWalletAnalytics

    @Binds
    @SolutionScope
    fun bindsActionsAnalytic(impl: TutuIdActionsAnalyticsImpl): TutuIdActionsAnalytics

}
