/*
 * Declares the shared tools that other code can get from one place: application info, locale,
 * process environment, notifications, system settings, date and time, clipboard, coroutine
 * dispatchers, resources, files and build type. Each tool is a read-only property, so callers
 * receive ready instances and never build them. CommonToolsComponent extends this interface, so
 * Dagger generates every getter from the bindings in CommonToolsModule and the component's
 * dependencies.
 */
package ru.torbetra.commontools.api

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

interface CommonToolsApi {
    val applicationInfoProvider: ApplicationInfoProvider
    val localeService: LocaleService
    val localeProvider: LocaleProvider
    val systemEnvironment: SystemEnvironment
    val systemNotificationsManager: SystemNotificationsManager
    val systemSettingsManager: SystemSettingsManager
    val todayDateProvider: TodayDateProvider
    val systemTimeProvider: SystemTimeProvider
    val clipboardProvider: ClipboardProvider
    val dispatchersProvider: DispatchersProvider
    val resourceManager: ResourceManager
    val fileManager: FileManager
    val buildTypeProvider: BuildTypeProvider
}
