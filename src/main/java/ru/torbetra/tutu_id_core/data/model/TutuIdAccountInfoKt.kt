@file:JvmName("TutuIdAccountInfoKt")

package ru.torbetra.tutu_id_core.data.model

/**
 * True exactly when userInfo is null, which is also its default.
 */
val TutuIdAccountInfo.isNativeAccount: Boolean
    get() = userInfo == null
