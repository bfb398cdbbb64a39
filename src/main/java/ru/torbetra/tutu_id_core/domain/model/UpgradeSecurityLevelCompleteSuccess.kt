/*
 * Data-free marker that one completion step succeeded.
 */
package ru.torbetra.tutu_id_core.domain.model

data object UpgradeSecurityLevelCompleteSuccess
