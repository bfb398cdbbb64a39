/*
 * Collects main route page analytics calls and passes each one to MainPageWayAnalytics with the
 * same station numbers. Only the shown event adds extra data: a list of device capabilities read
 * through the injected Context at the moment of the call. The class keeps no state of its own, so
 * its methods can be called in any order.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SystemAvailablesAnalyticsParam.Permission
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MainPageAnalytics @Inject constructor(
    private val userWayAnalytics: MainPageWayAnalytics,
    private val context: Context,
) {
    /**
     * Builds the list afresh on each call, so it reflects any grants changed since the last shown
     * event. Entries keep the fixed order NFC, CAMERA, GEO, PUSH: camera and notifications allowed
     * gives [CAMERA, PUSH], and nothing allowed gives an empty list.
     */
    private fun getAvailablePermissions(): List<Permission> {
        fun checkPermission(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        return buildList {
            val hasNfc = checkPermission(Manifest.permission.NFC)
            val hasCamera = checkPermission(Manifest.permission.CAMERA)
            val hasGeo = checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Push is judged by whether notifications are enabled for the app, not by a permission
            // check. GEO depends only on the coarse location permission.
            val hasPush = NotificationManagerCompat.from(context).areNotificationsEnabled()

            if (hasNfc) add(Permission.NFC)
            if (hasCamera) add(Permission.CAMERA)
            if (hasGeo) add(Permission.GEO)
            if (hasPush) add(Permission.PUSH)
        }
    }

    fun sendEtrainSwitchStationsClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
    ) {
        userWayAnalytics.sendEtrainSwitchStationsClick(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
        )
    }

    fun sendMainShown(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
    ) {
        userWayAnalytics.sendMainShown(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
            availablePermissions = getAvailablePermissions(),
        )
    }

    fun sendSearchFormCityFieldClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        direction: BlockAnalyticsParam.Block,
    ) {
        userWayAnalytics.sendSearchFormCityFieldClick(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
            direction = direction,
        )
    }

    fun sendSearchTap(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
    ) {
        userWayAnalytics.sendSearchTap(
            departureStationNumber = departureStationNumber,
            arrivalStationNumber = arrivalStationNumber,
        )
    }
}
