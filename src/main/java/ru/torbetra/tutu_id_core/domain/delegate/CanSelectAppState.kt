package ru.torbetra.tutu_id_core.domain.delegate

/**
 * Состояние, в котором разрешен вызов метода selectApp.
 */
object CanSelectAppState : AutologinState
