/*
 * Classifies an IOException as connectivity loss: any UnknownHostException, or a ConnectException
 * caused by an ErrnoException with ENETUNREACH or EHOSTUNREACH. Every other case returns false,
 * including a ConnectException without an errno cause.
 */
@file:JvmName("InternetCheckInterceptorKt")

package ru.torbetra.foundation.solution.network.interceptor

import android.system.ErrnoException
import android.system.OsConstants
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

internal fun IOException.isNoInternetLike(): Boolean =
    (this is UnknownHostException) ||
        ((this is ConnectException) &&
            (((cause as? ErrnoException)?.errno == OsConstants.ENETUNREACH) ||
                ((cause as? ErrnoException)?.errno == OsConstants.EHOSTUNREACH)))
