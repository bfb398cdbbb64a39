/*
 * Gives a single access point to the app-store services: push intent handling, push token and
 * preference storage, Mindbox configuration, install referrer lookup and the notifications DAO. An
 * implementation is registered through Holder.set and later fetched with Holder.require, so set
 * must run before the first require call.
 */
package ru.torbetra.appstore.services.api

import ru.torbetra.appstore.services.api.installref.InstallReferrerInfoProvider
import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider
import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao
import ru.torbetra.appstore.services.api.push.PushIntentHandler
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo

interface AppStoreServicesApi {

    fun getPushIntentHandler(): PushIntentHandler

    fun getPushTokenRepo(): PushTokenRepo

    fun getPushPreferencesDataSource(): PushPreferencesDataSource

    fun getMindboxConfigurationProvider(): MindboxConfigurationProvider

    fun getInstallReferrerInfoProvider(): InstallReferrerInfoProvider

    fun getNotificationsDao(): NotificationsDao

    companion object Holder {

        private var instance: AppStoreServicesApi? = null

        fun set(api: AppStoreServicesApi) {
            instance = api
        }

        /**
         * Throws IllegalArgumentException instead of returning null when set has not been called
         * yet.
         */
        fun require(): AppStoreServicesApi = instance ?: throw IllegalArgumentException("AppStoreServicesApi is not initialized")
    }
}
