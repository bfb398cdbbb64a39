package ru.torbetra.bdui.domain.models

import java.io.Serializable

/**
 * Тип-обёртка над идентификатором экрана.
 */
data class ScreenName(val value: String) : Serializable
