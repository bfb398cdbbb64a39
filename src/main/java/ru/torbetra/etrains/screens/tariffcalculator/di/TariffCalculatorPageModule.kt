/*
 * Builds the screen-scoped object chain behind the view model. RestApiServiceProxy and the mapper
 * build the repository, and the repository builds the interactor. Analytics builds the user-way
 * analytics, which is wrapped into TariffCalculatorAnalytics. Every provider is marked
 * @ScreenScope, so one component instance hands out a single shared instance of each type.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorAnalytics
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorUserWayAnalytics
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorMapper
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorMapperImpl
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepo
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepoImpl
import ru.torbetra.etrains.screens.tariffcalculator.domain.TariffCalculatorInteractor
import ru.torbetra.etrains.screens.tariffcalculator.domain.TariffCalculatorInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@Module
class TariffCalculatorPageModule {

  @ScreenScope
  @Provides
  fun providesTariffCalculatorAnalytics(userWayAnalytics: TariffCalculatorUserWayAnalytics): TariffCalculatorAnalytics {
    return TariffCalculatorAnalytics(userWayAnalytics)
  }

  @ScreenScope
  @Provides
  fun providesTariffCalculatorInteractor(repo: TariffCalculatorRepo): TariffCalculatorInteractor {
    return TariffCalculatorInteractorImpl(repo)
  }

  @ScreenScope
  @Provides
  fun providesTariffCalculatorMapper(): TariffCalculatorMapper {
    return TariffCalculatorMapperImpl()
  }

  /**
   * The mapper argument is the screen-scoped instance from providesTariffCalculatorMapper, so the
   * repository uses the same mapper object as any other consumer in this component.
   */
  @ScreenScope
  @Provides
  fun providesTariffCalculatorRepo(
      restApi: RestApiServiceProxy,
      mapper: TariffCalculatorMapper): TariffCalculatorRepo {
    return TariffCalculatorRepoImpl(restApi, mapper)
  }

  @ScreenScope
  @Provides
  fun providesTariffCalculatorUserWayAnalytics(analytics: Analytics): TariffCalculatorUserWayAnalytics {
    return TariffCalculatorUserWayAnalytics(analytics)
  }

}
