package ru.torbetra.tutu_id_core.domain.delegate

/**
 * Задает возможные состояния автоматического входа.
 */
sealed interface AutologinState
