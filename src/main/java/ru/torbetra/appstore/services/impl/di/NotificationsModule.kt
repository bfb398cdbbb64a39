/*
 * Wires the notification side of the component: bindings from interfaces to implementations for
 * the interactor, analytics, repository, mapper and push WorkerFactory, plus providers for Android
 * and library objects. The notifications DAO, the preferences store and NotificationManagerCompat
 * are all built from the injected Context. The icon provider is picked once from
 * ApplicationInfoProvider flags. The PushWorkerFactory bound here is fed back into
 * provideWorkerFactories, which pairs it with the Mindbox factory.
 */
package ru.torbetra.appstore.services.impl.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.WorkerFactory

import cloud.mindbox.mobile_sdk.Mindbox

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao
import ru.torbetra.appstore.services.base.PushWorkersClasses
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider
import ru.torbetra.appstore.services.impl.data.mappers.NotificationMapper
import ru.torbetra.appstore.services.impl.data.mappers.NotificationMapperImpl
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepo
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepoImpl
import ru.torbetra.appstore.services.impl.db.NotificationsDatabase
import ru.torbetra.appstore.services.impl.push.AviaPushNotificationIconProviderImpl
import ru.torbetra.appstore.services.impl.push.BusPushNotificationIconProviderImpl
import ru.torbetra.appstore.services.impl.push.EtrainsPushNotificationIconProviderImpl
import ru.torbetra.appstore.services.impl.push.PttPushNotificationIconProviderImpl
import ru.torbetra.appstore.services.impl.push.TrainPushNotificationIconProviderImpl
import ru.torbetra.appstore.services.impl.push.analytics.PushNotificationAnalyticsImpl
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationStatusWorker
import ru.torbetra.appstore.services.impl.push.data.worker.PushNotificationWorker
import ru.torbetra.appstore.services.impl.push.data.worker.PushTokenWorker
import ru.torbetra.appstore.services.impl.push.data.worker.PushWorkerFactory
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractor
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractorImpl
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl

@Module
internal interface NotificationsModule {

    @Binds
    @Singleton
    fun bindPushInteractor(impl: PushNotificationInteractorImpl): PushNotificationInteractor

    @Binds
    @Singleton
    fun bindPushNotificationAnalytics(impl: PushNotificationAnalyticsImpl): PushNotificationAnalytics

    /**
     * Binding PushWorkerFactory to the plain WorkerFactory type is what lets
     * provideWorkerFactories below ask for a WorkerFactory and receive this class.
     */
    @Binds
    @Singleton
    fun bindPushWorkerFactory(impl: PushWorkerFactory): WorkerFactory

    @Binds
    @Singleton
    fun bindRepo(impl: NotificationsRepoImpl): NotificationsRepo

    @Binds
    @Singleton
    fun bindMapper(impl: NotificationMapperImpl): NotificationMapper

    companion object {

        @Provides
        @Singleton
        fun provideGson(): Gson {
            return Gson()
        }

        @Provides
        @Singleton
        fun provideSuspendDao(
            context: Context
        ): NotificationsDao {
            // Because this provider is @Singleton, NotificationsDatabase.build runs once per
            // component and only the DAO it returns is handed out.
            return NotificationsDatabase.build(context).notificationsSuspendDao()
        }

        @Provides
        @Singleton
        fun providePushNotificationIconProvider(
            applicationInfoProvider: ApplicationInfoProvider
        ): PushNotificationIconProvider {
            // Branches are tested top to bottom and the first true flag wins, so a build reporting
            // both isMonoTrain and isMonoAvia gets the train icons. When no flag is set, the Ptt
            // provider is used.
            return when {
                applicationInfoProvider.isMonoTrain -> TrainPushNotificationIconProviderImpl()

                applicationInfoProvider.isMonoAvia -> AviaPushNotificationIconProviderImpl()

                applicationInfoProvider.isMonoBus -> BusPushNotificationIconProviderImpl()

                applicationInfoProvider.isMonoEtrain -> EtrainsPushNotificationIconProviderImpl()

                else -> PttPushNotificationIconProviderImpl()
            }
        }

        @Provides
        @Singleton
        fun provideNotificationManager(
            context: Context
        ): NotificationManagerCompat {
            return NotificationManagerCompat.from(context)
        }

        @Provides
        @Singleton
        fun providePreferencesDataSource(
            context: Context
        ): PreferencesDataSource {
            return PreferencesDataSourceImpl(getDataSource(context))
        }

        /**
         * Groups the three worker Class objects into one injectable value, exposed through the
         * component's pushWorkersClasses property.
         */
        @Provides
        @Singleton
        fun provideWorkerClasses() = PushWorkersClasses(
            notificationStatusWorker = PushNotificationStatusWorker::class.java,
            showNotificationWorker = PushNotificationWorker::class.java,
            tokenWorkerClass = PushTokenWorker::class.java,
        )

        @Provides
        @Singleton
        fun provideWorkerFactories(pushWorkerFactory: WorkerFactory): List<@JvmSuppressWildcards WorkerFactory> {
            return listOf(
                pushWorkerFactory,
                Mindbox.mindboxWorkerFactory,
            )
        }

        /**
         * preferencesDataStore keeps one DataStore per delegate, and this delegate lives in the
         * companion object, so every call through getDataSource shares the single store for this
         * file name. A second active DataStore on the same file in the process makes DataStore
         * fail on access.
         */
        private val Context.dataSource by preferencesDataStore(
            name = "pushes_data_source"
        )

        /**
         * The extension property's getter already compiles to getDataSource(Context), so this
         * function needs a different JVM name to avoid a signature clash.
         */
        @JvmName("dataSourceOf")
        private fun getDataSource(
            context: Context
        ) = context.dataSource
    }
}
