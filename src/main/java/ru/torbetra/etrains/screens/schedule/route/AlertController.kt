/*
 * Lets the activity open or close a fragment's alert board.
 */
package ru.torbetra.etrains.screens.schedule.route

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

interface AlertController {
    fun closeAlert(alert: Alert)
    fun showAlert(alert: Alert)
}
