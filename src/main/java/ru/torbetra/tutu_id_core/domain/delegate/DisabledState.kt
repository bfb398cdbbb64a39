package ru.torbetra.tutu_id_core.domain.delegate

/**
 * Автоматический вход запрещен.
 */
object DisabledState : AutologinState
