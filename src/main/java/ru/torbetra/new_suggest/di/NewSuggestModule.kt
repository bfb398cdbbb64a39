/*
 * Supplies screen-scoped helpers: the IO dispatcher and the price and three-letter month date
 * formatters, each built from providers available to the component.
 */
package ru.torbetra.new_suggest.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
internal class NewSuggestModule {

    /**
     * Any CoroutineDispatcher injected in this graph is the provider's io dispatcher, not a
     * main-thread one.
     */
    @ScreenScope
    @Provides
    fun provideCoroutineDispatcher(
        dispatchersProvider: DispatchersProvider,
    ): CoroutineDispatcher = dispatchersProvider.io

    /**
     * One PriceFormatter per component instance, built on the LocaleProvider it holds.
     */
    @ScreenScope
    @Provides
    fun providePriceFormatter(localeProvider: LocaleProvider) = PriceFormatter(localeProvider)

    /**
     * Like the price formatter, this is created once per component instance around the same
     * LocaleProvider.
     */
    @ScreenScope
    @Provides
    fun provideThreeLetterDateFormatter(localeProvider: LocaleProvider) = ThreeLetterMonthDateFormatter(localeProvider)
}
