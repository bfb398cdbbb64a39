/*
 * Holds one alert and forwards show and close requests for it to the fragment in
 * R.id.fragment_container when that fragment is an AlertController, otherwise doing nothing; the
 * fragment is looked up once, on first use.
 */
package ru.torbetra.etrains.screens.schedule.route

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

class RouteScheduleAlertController(
    activity: AppCompatActivity,
    private var alert: Alert
) {

    private val manager: FragmentManager = activity.supportFragmentManager
    private val alertController: AlertController? by lazy {
        manager.findFragmentById(R.id.fragment_container) as? AlertController
    }

    fun closeAlert() = alertController?.closeAlert(alert)

    fun showAlert() = alertController?.showAlert(alert)

}
