/*
 * Creates Accompanist permission states for the camera and coarse location, and routes a
 * system-permission effect to the matching handling. getPermissionStates runs during composition
 * and returns a map keyed by category. requestPermission is a plain function that receives that
 * map later, together with the effect. A denied request makes callbacks show a prompt with a
 * go-to-settings label and a lambda that opens the app settings. Push permission bypasses the map
 * and opens the notification settings instead.
 */
package ru.torbetra.bdui.ui.composable

import android.Manifest
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.BduiUIEffect
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.foundation.solution.manager.SystemSettingsManager

/**
 * Holds only CAMERA and LOCATION entries, because PUSH is handled through the notification
 * settings.
 */
typealias PermissionStatesMap = Map<Action.System.Category, PermissionState>

@Composable
private fun getPermissionState(
    permission: String,
    prompt: String,
    goToSettings: String,
    callbacks: Callbacks,
    manager: SystemSettingsManager,
): PermissionState {
    // The result lambda is remembered, so the same instance survives recompositions until
    // callbacks, the strings or the manager change. A granted result does nothing here; only a
    // denial reaches callbacks.
    return rememberPermissionState(
        permission,
        remember(callbacks, prompt, goToSettings, manager) {
            { isGranted ->
                if (!isGranted) {
                    callbacks.onPermissionDenied(prompt, goToSettings) {
                        manager.openAppSettings(false)
                    }
                }
            }
        },
    )
}

@Composable
fun getPermissionStates(
    callbacks: Callbacks,
    systemSettingsManager: SystemSettingsManager,
): PermissionStatesMap {
    val context = LocalContext.current
    // Both composable calls run in the same fixed order on every composition, so each remembered
    // permission state keeps its position.
    return buildMap {
        put(
            Action.System.Category.CAMERA,
            getPermissionState(
                permission = Manifest.permission.CAMERA,
                prompt = context.getString(R.string.bdui_permission_camera_prompt),
                goToSettings = context.getString(R.string.bdui_go_to_settings),
                callbacks = callbacks,
                manager = systemSettingsManager
            )
        )

        put(
            Action.System.Category.LOCATION,
            getPermissionState(
                permission = Manifest.permission.ACCESS_COARSE_LOCATION,
                prompt = context.getString(R.string.bdui_permission_geolocation_prompt),
                goToSettings = context.getString(R.string.bdui_go_to_settings),
                callbacks = callbacks,
                manager = systemSettingsManager
            )
        )
    }
}

fun requestPermission(
    permission: BduiUIEffect.GetSystemPermission,
    permissionStates: PermissionStatesMap,
    callbacks: Callbacks,
    context: Context,
) {
    val permissionState = when (permission.category) {
        // PUSH opens the notification settings and yields null, so no runtime request follows.
        Action.System.Category.PUSH -> {
            callbacks.onOpenNotificationSettings()
            null
        }

        Action.System.Category.CAMERA -> {
            permissionStates[Action.System.Category.CAMERA]
        }

        Action.System.Category.LOCATION -> {
            permissionStates[Action.System.Category.LOCATION]
        }
    }

    // An already granted permission shows the granted message instead of asking again. Otherwise
    // the system dialog is launched, and its result goes to the lambda from getPermissionState. A
    // null state, from PUSH or a missing map entry, does nothing further.
    if (permissionState != null && permissionState.status.isGranted) {
        callbacks.onTryGetPermissionAgain(
            context.getString(R.string.bdui_permissions_granted),
        )
    } else {
        permissionState?.launchPermissionRequest()
    }
}
