/*
 * Exposes the location proxy through a static slot; set must run before require, which otherwise
 * throws IllegalArgumentException.
 */
package ru.torbetra.appstore.location.api

interface AppStoreLocationApi {

    val locationProxy: AppStoreLocationProxy

    companion object {
        private var api: AppStoreLocationApi? = null

        fun require(): AppStoreLocationApi {
            return requireNotNull(api) { "AppStoreLocationApi not initialized" }
        }

        fun set(api: AppStoreLocationApi) {
            this.api = api
        }
    }
}
