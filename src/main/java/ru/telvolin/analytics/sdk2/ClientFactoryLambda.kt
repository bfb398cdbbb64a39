/*
 * Each invoke builds a new SettingsRepository from the container's dispatchers, its database's
 * page DAO and its shared prefs store.
 */
package ru.telvolin.analytics.sdk2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ClientFactoryLambda(private val container: ServiceContainer) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = SettingsRepository(
        this.container.dispatchers,
        this.container.database.value.pageDao(),
        this.container.sharedPrefsStore.value
    )
}
