/*
 * Declares a shared argument key, exposed to Java under the class name BduiDeepLinkParamsKt.
 */
@file:JvmName("BduiDeepLinkParamsKt")

package ru.torbetra.bdui.domain.models

const val ARG_BDUI_DEEP_LINK_PARAMS = "ARG_BDUI_DEEP_LINK_PARAM"
