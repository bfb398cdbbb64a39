/*
 * Adds a System-Permissions header to each outgoing request, listing which of the location, camera
 * and notification permissions the app holds. The list is rebuilt on every request, so a
 * permission granted or revoked at runtime is reflected on the next call. When none is held, the
 * request goes out unchanged.
 */
package ru.torbetra.bdui.data.api.interceptors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BduiPermissionsHeaderInterceptor @Inject constructor(
    private val context: Context
): Interceptor {

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun getPermissionsList(): List<String> {
        return mutableListOf<String>().apply {
            if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                add("location")
            }
            if (checkPermission(Manifest.permission.CAMERA)) {
                add("camera")
            }
            if (checkPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                add("push")
            }
        }.map {
            "\"$it\""
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val permissions = getPermissionsList()
        val request = if (permissions.isEmpty()) {
            chain.request()
        } else {
            // With location and camera granted, the header value is ["location", "camera"]: each
            // name is quoted, and List.toString adds the brackets and comma-space separators.
            chain.request()
                .newBuilder()
                .header("System-Permissions", permissions.toString())
                .build()
        }
        return chain.proceed(request)
    }
}
