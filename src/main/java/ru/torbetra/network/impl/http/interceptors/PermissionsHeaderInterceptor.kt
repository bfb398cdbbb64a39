/*
 * Singleton interceptor reporting which runtime permissions the app holds: on each request it
 * checks coarse location, camera and notification permissions, and if any are granted sets a
 * System-Permissions header listing them, otherwise the request passes through untouched.
 */
package ru.torbetra.network.impl.http.interceptors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class PermissionsHeaderInterceptor @Inject constructor(private val context: Context) : Interceptor {

    private fun checkPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun getPermissionsList(): List<String> {
        val permissionsList = mutableListOf<String>()
        if (checkPermission(permission = Manifest.permission.ACCESS_COARSE_LOCATION))
            permissionsList.add("location")

        if (checkPermission(permission = Manifest.permission.CAMERA))
            permissionsList.add("camera")

        if (checkPermission(permission = Manifest.permission.POST_NOTIFICATIONS))
            permissionsList.add("push")

        // Quotes each name and relies on List.toString, so granting location and push yields
        // ["location", "push"].
        return permissionsList.map { str -> "\"$str\"" }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val permissionsList = getPermissionsList()

        // Permissions are rechecked per request; with none granted the header is omitted rather
        // than sent empty.
        val request = if (permissionsList.isEmpty())
            chain.request()
        else
            chain.request().newBuilder()
                .header("System-Permissions", permissionsList.toString())
                .build()

        return chain.proceed(request)
    }
}
