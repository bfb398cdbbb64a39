/*
 * Binds the account share analytics interface to its implementation; ScreenScope keeps one shared
 * instance per screen component that includes this module.
 */
package ru.torbetra.tutu_id_ui.di.analytic

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAccountShareAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAccountShareAnalyticsImpl

@Module
internal interface AccountShareAnalyticModule {

    @Binds
    @ScreenScope
    fun bindsAccountShareAnalytic(impl: TutuIdAccountShareAnalyticsImpl): TutuIdAccountShareAnalytics
}
