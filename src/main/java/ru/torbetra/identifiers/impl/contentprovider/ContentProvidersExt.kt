/*
 * Two helpers used before calling another app's content provider: one checks that an authority
 * resolves to an installed provider, the other that this app holds a given permission.
 */
package ru.torbetra.identifiers.impl.contentprovider

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
fun PackageManager.isProviderExist(authority: String): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // API 33 and later use the ComponentInfoFlags overload; the int-flag overload below is
    // deprecated there, which is why the suppression is needed.
    this.resolveContentProvider(authority, PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA.toLong())) != null
} else {
    this.resolveContentProvider(authority, PackageManager.GET_META_DATA) != null
}

fun Context.isPermissionGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
