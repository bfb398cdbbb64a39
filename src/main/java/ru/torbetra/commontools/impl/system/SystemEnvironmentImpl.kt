/*
 * Reports the current process's name and whether it is the main or a foreground process. Each read
 * delegates to ProcessUtils, so no value is cached here.
 */
package ru.torbetra.commontools.impl.system

import android.content.Context

import javax.inject.Inject

import ru.torbetra.commontools.api.system.ProcessUtils
import ru.torbetra.commontools.api.system.SystemEnvironment

internal class SystemEnvironmentImpl @Inject constructor(
    private val context: Context,
) : SystemEnvironment {

    override val processName: String
        get() = ProcessUtils.getProcessName(context.applicationContext)

    override val isForegroundProcess: Boolean
        get() = ProcessUtils.isForegroundProcess(context)

    override val isMainProcess: Boolean
        get() = ProcessUtils.isMainProcess(context.applicationContext)
}
