/*
 * Provides IPlatformHelper as a PlatformHelper on the injected Context.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.helpers.platform.IPlatformHelper
import ru.torbetra.etrains.helpers.platform.PlatformHelper

@Module
class PlatformHelperModule {

    /**
     * Unscoped, so every injection creates a new PlatformHelper.
     */
    @Provides
    fun providePlatformHelper(context: Context): IPlatformHelper {
        return PlatformHelper(context)
    }
}
