/*
 * Data-free marker that the whole upgrade completion flow succeeded.
 */
package ru.torbetra.tutu_id_core.domain.model

data object UpgradeSecurityLevelCompleteFlowSuccess
