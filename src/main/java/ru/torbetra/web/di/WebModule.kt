/*
 * Supplies screen-scoped objects to the web component: a coroutine scope, a lenient JSON parser,
 * and a view model config built from the context.
 */
package ru.torbetra.web.di

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import ru.torbetra.core.ext.isPtt
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.web.FeatureCoroutineScope
import ru.torbetra.web.presentation.WebViewModelConfig

@Module
object WebModule {
    @Provides
    @ScreenScope
    fun provideFeatureCoroutineScope() = FeatureCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Provides
    @ScreenScope
    fun provideJson() = Json { ignoreUnknownKeys = true }

    @Provides
    @ScreenScope
    fun providePresenterConfig(context: Context) = WebViewModelConfig(isPtt = context.isPtt())
}
