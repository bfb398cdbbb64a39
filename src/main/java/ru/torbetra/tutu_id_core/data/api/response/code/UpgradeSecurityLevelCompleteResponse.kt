/*
 * Stateless singleton that stands for a completion carrying no payload fields.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

object UpgradeSecurityLevelCompleteResponse
