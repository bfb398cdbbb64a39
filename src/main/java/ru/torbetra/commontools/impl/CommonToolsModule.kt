/*
 * Tells Dagger which implementation serves each tool interface. The abstract @Binds methods map an
 * implementation class to its interface, so Dagger builds that class itself. The companion's
 * @Provides methods create the objects that need code, such as a cast of the application context
 * or a direct constructor call. Reusable bindings may be cached, but Dagger may still create them
 * more than once. Singleton ones live as long as the component.
 */
package ru.torbetra.commontools.impl

import android.content.Context
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.commontools.impl.buildtype.FoundationBuildTypeProviderImpl
import ru.torbetra.commontools.impl.date.SystemTimeProviderImpl
import ru.torbetra.commontools.impl.date.TodayDateProviderImpl
import ru.torbetra.commontools.impl.locale.LocaleProviderImpl
import ru.torbetra.commontools.impl.locale.LocaleServiceImpl
import ru.torbetra.commontools.impl.system.SystemEnvironmentImpl
import ru.torbetra.commontools.impl.system.SystemNotificationsManagerImpl
import ru.torbetra.commontools.impl.system.SystemSettingsManagerImpl
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.FileManagerImpl
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.ClipboardProviderImpl
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

@Module
internal interface CommonToolsModule {

    /**
     * Asking for LocaleService yields a LocaleServiceImpl; Reusable lets Dagger cache it without
     * promising a single instance.
     */
    @Binds
    @Reusable
    fun bindLocaleService(impl: LocaleServiceImpl): LocaleService

    @Binds
    @Reusable
    fun bindLocaleProvider(impl: LocaleProviderImpl): LocaleProvider

    @Binds
    @Reusable
    fun bindSystemEnvironment(impl: SystemEnvironmentImpl): SystemEnvironment

    @Binds
    @Reusable
    fun bindNotificationsManager(impl: SystemNotificationsManagerImpl): SystemNotificationsManager

    @Binds
    @Reusable
    fun bindSystemSettingsManager(systemSettingsManagerImpl: SystemSettingsManagerImpl): SystemSettingsManager

    @Binds
    @Reusable
    fun bindSystemTimeProvider(systemTimeProviderImpl: SystemTimeProviderImpl): SystemTimeProvider

    @Binds
    @Reusable
    fun bindTodayDateProvider(impl: TodayDateProviderImpl): TodayDateProvider

    @Binds
    @Reusable
    fun bindResourceManager(impl: ResourceManagerImpl): ResourceManager

    @Binds
    @Reusable
    fun bindFileManager(impl: FileManagerImpl): FileManager

    @Binds
    @Reusable
    fun bindBuildTypeProvider(impl: FoundationBuildTypeProviderImpl): BuildTypeProvider

    /**
     * Concrete factories sit in the companion because the module itself is an interface of
     * abstract bindings.
     */
    companion object {

        /**
         * Casts the application context, so if the Application class does not implement
         * ApplicationInfoProvider, this throws ClassCastException when it is first requested.
         */
        @Provides
        @Singleton
        fun provideProductProvider(context: Context): ApplicationInfoProvider =
            context.applicationContext as ApplicationInfoProvider

        /**
         * Built once per component from the given context.
         */
        @Provides
        @Singleton
        fun provideClipboardProvider(context: Context): ClipboardProvider =
            ClipboardProviderImpl(context)

        /**
         * Creates DispatchersProviderImpl directly, with no arguments; Reusable allows Dagger to
         * hand out a cached instance.
         */
        @Provides
        @Reusable
        fun bindDispatchersProvider(): DispatchersProvider =
            DispatchersProviderImpl()

        /**
         * One Gson shared within the component; CommonToolsApi has no getter for it, so only
         * classes built inside this graph can inject it.
         */
        @Singleton
        @Provides
        fun provideGson(): Gson = Gson()
    }
}
