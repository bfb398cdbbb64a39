/*
 * Global coroutine scope with an empty context, so jobs launched in it have no parent and run
 * until cancelled through their own Job.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

internal object AccountShareDialogSolutionCoordinatorScope: CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
