/*
 * Gives the security-level upgrade flow its own ContactFlowInMemoryCache type.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

internal interface UpgradeSecurityLevelInMemoryCache : ContactFlowInMemoryCache
