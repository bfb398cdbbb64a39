/*
 * Callback contract for a bottom sheet: submits a time range with an optional Push and reports the
 * outcome through successHandler.
 */
package ru.torbetra.etrains.views.helpers

import ru.torbetra.etrains.data.models.entity.Push

interface BottomSheetListener {
    fun onSubmit(timeFrom: String, timeTo: String, push: Push?, successHandler: (Boolean) -> Unit)

    fun onStateChanged(state: Int)

    fun onDismiss()

    fun onTimeChanged(type: String)
}
